package ninja.sesame.lib.bridge.v1;

import android.content.Context;

/**
 * Stand-in for the Sesame search app's bridge (no registry serves it): a plain bridge that
 * connects when asked and reports itself integrated while connected.
 */
public final class SesameFrontend {
    private static SesameInitOnComplete listener;

    private SesameFrontend() {
    }

    public static void init(Context context, SesameInitOnComplete onComplete) {
        listener = onComplete;
        onComplete.onConnect();
    }

    public static void disconnect(Context context) {
        SesameInitOnComplete was = listener;
        listener = null;
        if (was != null) {
            was.onDisconnect();
        }
    }

    public static boolean getIntegrationState(Context context) {
        return listener != null;
    }
}
