package app.compat;

import android.media.session.MediaController;

import kotlin.Unit;

/** Callbacks of a media session's card. */
public final class SessionCallbacks {
    private SessionCallbacks() {
    }

    /** The card was dismissed: its media stops playing. */
    public static Object onDismissCallback(MediaController controller) {
        controller.getTransportControls().pause();
        return Unit.INSTANCE;
    }
}
