package app.compat;

/** Work to load off the main thread. */
public interface LoadRequest {
    Object load() throws Exception;
}
