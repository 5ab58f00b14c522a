package app.compat;

/** How far an item scales on its way to the app window. */
public final class ItemBounds {
    public final float transform;

    public ItemBounds(float transform) {
        this.transform = transform;
    }
}
