package app.compat;

/** Source of the floating action button's icons. */
public final class FabIconLoader {
}
