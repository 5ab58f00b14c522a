package app.compat;

/** A category header of a settings screen. */
public class PrefCategory extends PrefItem {
    public PrefCategory(String key) {
        super(key);
        selectable = false;
    }
}
