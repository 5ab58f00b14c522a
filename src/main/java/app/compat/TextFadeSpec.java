package app.compat;

/** How a text fades in: over durationMillis. */
public class TextFadeSpec {
    public final long durationMillis;

    public TextFadeSpec(long durationMillis) {
        this.durationMillis = durationMillis;
    }
}
