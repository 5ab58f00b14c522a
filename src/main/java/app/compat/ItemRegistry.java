package app.compat;

/** A registry of items of one kind. */
public final class ItemRegistry {
    public final int kind;

    public ItemRegistry(int kind) {
        this.kind = kind;
    }
}
