package app.compat;

/** Audio renderer; its events go out through eventDispatcher. */
public class AudioOutputRenderer {
    public final RendererEventDispatcher eventDispatcher;

    public AudioOutputRenderer(RendererEventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}
