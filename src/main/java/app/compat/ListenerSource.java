package app.compat;

/** A source of now-playing updates (MediaSessionSource is the one for a media session). */
public interface ListenerSource {
}
