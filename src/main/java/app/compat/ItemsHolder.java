package app.compat;

/** Holds the items (an Iterable) a sequence is made from. */
public final class ItemsHolder {
    public final Object holder;

    public ItemsHolder(Object holder) {
        this.holder = holder;
    }
}
