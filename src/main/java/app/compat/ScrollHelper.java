package app.compat;

/** Takes scroll requests. */
public interface ScrollHelper {
    void submit(ScrollRequest request, int mode);
}
