package app.compat;

/** What the floating action button shows: an icon (null for none) and its description. */
public final class FabState {
    public final Integer iconRes;
    public final CharSequence description;

    public FabState(Integer iconRes, CharSequence description) {
        this.iconRes = iconRes;
        this.description = description;
    }
}
