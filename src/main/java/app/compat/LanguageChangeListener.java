package app.compat;

import kotlin.coroutines.Continuation;

/** Told when the app's language changes (a suspend function taking its continuation). */
public interface LanguageChangeListener {
    Object onLanguageChanged(Continuation<Object> callback);
}
