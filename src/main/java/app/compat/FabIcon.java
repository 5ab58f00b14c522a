package app.compat;

/** An icon for the floating action button, by drawable resource. */
public final class FabIcon {
    public final FabIconLoader loader;
    public final int iconRes;

    public FabIcon(FabIconLoader loader, int iconRes) {
        this.loader = loader;
        this.iconRes = iconRes;
    }
}
