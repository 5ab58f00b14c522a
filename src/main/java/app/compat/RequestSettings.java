package app.compat;

import java.util.HashMap;
import java.util.Map;

/** Options of one backend request: the headers sent with it. */
public final class RequestSettings {
    public final Map<String, String> headers = new HashMap<>();
}
