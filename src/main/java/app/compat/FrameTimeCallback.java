package app.compat;

import android.view.Choreographer;

/** A per-frame clock: once posted it keeps the time of the latest frame (FrameCallbackDispatcher kind 1). */
public final class FrameTimeCallback implements Choreographer.FrameCallback {
    public long frameTimeNanos;
    public final Choreographer choreographer;
    private final FrameCallbackDispatcher dispatcher = new FrameCallbackDispatcher(1, this);

    public FrameTimeCallback(Choreographer choreographer) {
        this.choreographer = choreographer;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        dispatcher.doFrame(frameTimeNanos);
    }
}
