package app.compat;

/** A row of a settings screen; apply() shows its current state again. */
public class PrefItem {
    public final String key;
    public int titleRes;
    public int summaryRes;
    public int iconRes;
    public CharSequence subtitle;
    public String summaryText;
    public boolean selectable = true;
    public PrefClickListener clickListener;
    /** Set by the host that shows the item. */
    public Runnable onApply;

    public PrefItem(String key) {
        this.key = key;
    }

    public void apply() {
        if (onApply != null) {
            onApply.run();
        }
    }
}
