package app.compat;

/** A settings switch over the boolean preference named by its key; enabled is its default. */
public class SwitchPref extends PrefItem {
    public boolean enabled;
    public int summaryOnRes;
    public boolean checked;
    public PrefChangeListener changeListener;

    public SwitchPref(String key) {
        super(key);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
