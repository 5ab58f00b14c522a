/*
 * A search provider that offers a single fixed result when the query equals a label loaded at
 * construction, ignoring letter case. The result is offered only when a build flag is on and the
 * private-space profile was enabled when the provider was created. buildSearchResult always
 * produces the same title, icon and action, and the action carries a reference back to this
 * provider. The remaining collaborators are only held here.
 */
package app.compat;

import android.content.Context;

import dralalio.launcher.R;

import kotlin.text.StringsKt;

import np.NPFog;

public final class SettingsSearchProvider extends SearchProviderBase {
    public final Context context;
    public final CoroutineResult coroutineResult;
    public final SearchSettings settings;
    public final SearchIconProvider iconProvider;
    public final SearchRouter router;
    public final SearchResultFactory resultFactory;
    public final SearchHistory history;
    public final SearchRanker ranker;
    public final SearchLogger logger;
    public final boolean privateSpaceEnabled;
    public final String searchLabel;
    
    public SettingsSearchProvider(
            final Context context,
            final AppCoroutineResult coroutineResult,
            final SearchSettings settings,
            final SearchIconProvider iconProvider,
            final SearchRouter router,
            final SearchResultFactory resultFactory,
            final SearchHistory history,
            final SearchRanker ranker,
            final SearchLogger logger
    ) {
        this.context = context;
        this.coroutineResult = coroutineResult;
        this.settings = settings;
        this.iconProvider = iconProvider;
        this.router = router;
        this.resultFactory = resultFactory;
        this.history = history;
        this.ranker = ranker;
        this.logger = logger;
        // Read once, so a later change to the private-space setting is not seen by this instance.
        this.privateSpaceEnabled = settings.isEnabled(ProfileType.PRIVATE_SPACE);
        // Resolved once, in the context's locale at construction time, and compared against each
        // query in isSearchable.
        this.searchLabel = context.getString(NPFog.d(R.string.anycons_style_gradient));
    }
    
    @Override
    public final SearchResult buildSearchResult(final String s) {
        final String string = this.context.getString(NPFog.d(R.string.calendar_preview_event_movie_night));
        final SearchType search = SearchType.SEARCH;
        // The action keeps this provider, so triggering the result can reach back to it.
        final SearchAction searchAction = new SearchAction(10, this);
        final SearchResultFactory resultFactory = this.resultFactory;
        // The query s is not used, so every call yields an equivalent result.
        return resultFactory.create(string, R.drawable.ic_ip_act_lock, true, search, searchAction);
    }
    
    @Override
    public final boolean isSearchable(final String s) {
        // Short-circuits left to right, so the label is compared only when the build flag is set;
        // a query that differs from the label only in letter case still matches.
        return BuildFlags.searchEnabled && StringsKt.equals(this.searchLabel, s, true) && this.privateSpaceEnabled;
    }
}
