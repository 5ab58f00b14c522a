package app.compat;

/** Told when the app's language changes (a suspend function taking its continuation). */
public interface LanguageChangeListener {
    Object onLanguageChanged(CoroutineCallback callback);
}
