/*
 * Sets two media bindings to the same session controller. sync runs this through a dispatcher
 * tagged 19, while invoke assigns the controller directly.
 */
package app.compat;

import android.media.session.MediaController;

/** Points media bindings at the current media session's controller (label 19). */
public final class MediaSessionSync {
    private MediaSessionSync() {
    }

    public static void sync(MediaBinding first, MediaBinding second, MediaController controller) {
        // The dispatcher is invoked with null as its argument.
        new ContinuationDispatcher(first, second, controller, 19).invoke(null);
    }

    public static void invoke(MediaBinding first, MediaBinding second, MediaController controller) {
        first.controller = controller;
        second.controller = controller;
    }
}
