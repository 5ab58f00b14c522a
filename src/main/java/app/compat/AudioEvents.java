package app.compat;

import android.os.Handler;

/** Hands audio events to a listener on the listener's handler (media3 AudioRendererEventListener.EventDispatcher). */
public final class AudioEvents {
    public final Handler handler;
    public final AudioErrorListener listener;

    public AudioEvents(Handler handler, AudioErrorListener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
