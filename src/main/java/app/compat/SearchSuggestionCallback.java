package app.compat;

import android.content.Context;
import android.preference.PreferenceManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Asks the user to allow web search suggestions (the privacy dialog, SearchSuggestionDialog stage 1)
 * and, once allowed, stores the choice in the app's preferences under KEY.
 */
public final class SearchSuggestionCallback implements Function0 {
    public static final String KEY = "web_search_suggestions";
    public final Context context;

    public SearchSuggestionCallback(Context context) {
        this.context = context;
    }

    public DialogHost show() {
        return DialogLauncher.run(context, new SearchSuggestionDialog(1, this));
    }

    @Override
    public Object invoke() {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(KEY, true).apply();
        return Unit.INSTANCE;
    }
}
