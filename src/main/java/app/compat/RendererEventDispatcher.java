package app.compat;

import android.os.Handler;

/** Renderer event dispatcher: its events run on handler and reach the player through listener. */
public class RendererEventDispatcher {
    public final Handler handler;
    public final PlayerComponentListener listener;

    public RendererEventDispatcher(Handler handler, PlayerComponentListener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
