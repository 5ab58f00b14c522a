package app.compat;

import java.io.Serializable;

/** Told the result of a profile install (profileinstaller's diagnostics callback). */
public interface ResultDiagnostics {
    void onResultReceived(int code, Serializable data);
}
