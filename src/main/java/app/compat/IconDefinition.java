package app.compat;

/** An icon option to vote on; payload names it. */
public final class IconDefinition {
    public final Object payload;

    public IconDefinition(Object payload) {
        this.payload = payload;
    }
}
