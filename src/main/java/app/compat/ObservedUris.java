package app.compat;

import android.net.Uri;

/** The settings provider the measurement flag reader observes. */
public final class ObservedUris {
    public static final Uri CONTENT_URI = Uri.parse("content://com.google.android.gsf.gservices");

    private ObservedUris() {
    }
}
