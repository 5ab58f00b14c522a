package app.compat;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Asks the user to allow web search suggestions (the privacy dialog, SearchSuggestionDialog stage 1)
 * and, once allowed, stores the choice in the app's preferences under KEY.
 */
public final class SearchSuggestionCallback implements BackCallbackSink {
    public static final String KEY = "web_search_suggestions";
    public final Context context;

    public SearchSuggestionCallback(Context context) {
        this.context = context;
    }

    public DialogHost show() {
        return ImportRunner.run(context, new SearchSuggestionDialog(1, this));
    }

    @Override
    public Object invoke() {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(KEY, true).apply();
        return UnitValue.INSTANCE;
    }
}
