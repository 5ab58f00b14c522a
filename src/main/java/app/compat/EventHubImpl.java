package app.compat;

/** The app's event hub: tells its registered listeners of app-wide events. */
public class EventHubImpl implements EventHub {
    public final ListenerRegistry listeners = new ListenerRegistry();

    /** Tells each LanguageChangeListener that the locale changed. */
    public void languageChanged() {
        for (Object listener : listeners.all()) {
            if (listener instanceof LanguageChangeListener) {
                ((LanguageChangeListener) listener).onLanguageChanged(null);
            }
        }
    }
}
