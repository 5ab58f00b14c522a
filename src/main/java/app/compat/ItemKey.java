package app.compat;

/** The key an item is stored and resolved under. */
public class ItemKey {
    public final String value;

    public ItemKey(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ItemKey && ((ItemKey) other).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
