package app.compat;

/** The audio sink's listener; payload is the renderer it reports to. */
public class SinkListener {
    public final Object payload;

    public SinkListener(AudioOutputRenderer payload) {
        this.payload = payload;
    }
}
