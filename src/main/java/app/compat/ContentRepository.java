package app.compat;

/** The home screen's content. */
public interface ContentRepository {
}
