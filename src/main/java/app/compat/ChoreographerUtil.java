/*
 * Runs a runnable from a frame callback posted to the calling thread's Choreographer.
 */
package app.compat;

import android.view.Choreographer;

public abstract class ChoreographerUtil {

    public static void postOnNextFrame(final Runnable runnable) {
        Choreographer.getInstance().postFrameCallback(new FrameCallbackDispatcher(3, runnable));
    }
}
