package app.compat;

import android.os.Bundle;

/** Receives crash-report analytics events (Crashlytics analytics event receiver). */
public interface EventReceiver {
    void sendEvent(Bundle extras);
}
