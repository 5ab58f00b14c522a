package app.compat;

/** Player event: the video frame size changed. */
public class FrameSizeEvent {
    public final FrameSize size;

    public FrameSizeEvent(FrameSize size) {
        this.size = size;
    }
}
