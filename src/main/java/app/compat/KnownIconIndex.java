package app.compat;

import java.util.HashMap;
import java.util.Map;

/** The packages that have an icon in the icon pack, by package name. */
public final class KnownIconIndex {
    public static final Map<String, Object> map = new HashMap<>();

    private KnownIconIndex() {
    }
}
