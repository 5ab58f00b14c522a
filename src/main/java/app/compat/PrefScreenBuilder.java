/*
 * Gathers a settings screen's header resources and items; build passes the builder to PrefScreen,
 * which copies the header fields and keeps this very items list rather than a copy.
 */
package app.compat;

import java.util.ArrayList;
import java.util.List;

/** Collects the items of a settings screen. */
public class PrefScreenBuilder {
    public final PrefScreenBuilder parent;
    public final ScreenContext host;
    public final List<PrefItem> items = new ArrayList<>();
    public int titleRes;
    public int summaryRes;
    public int iconRes;
    public boolean enabled = true;

    public PrefScreenBuilder(PrefScreenBuilder parent, ScreenContext host) {
        this.parent = parent;
        this.host = host;
    }

    public void add(PrefItem item) {
        items.add(item);
    }

    public PrefScreen build() {
        return new PrefScreen(this);
    }
}
