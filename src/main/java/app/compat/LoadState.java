package app.compat;

/** The load context the preview images were last loaded for. */
public class LoadState {
    public LoadContext context;
}
