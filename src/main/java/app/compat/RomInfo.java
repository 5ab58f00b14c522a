package app.compat;

import android.os.Build;

/** What the error report says of the system: no vendor ROM version is read on this build. */
public final class RomInfo {
    public static final boolean hasVendorVersion = false;
    public static final boolean hasSecondaryVendorVersion = false;
    /** Reports are set monospaced where TypefaceSpan takes a Typeface (API 28). */
    public static final boolean monospaceReports = Build.VERSION.SDK_INT >= 28;

    private RomInfo() {
    }
}
