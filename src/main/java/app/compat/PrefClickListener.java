package app.compat;

/** Called when a settings item is tapped. */
public interface PrefClickListener {
    void onPreferenceClick(PrefItem item);
}
