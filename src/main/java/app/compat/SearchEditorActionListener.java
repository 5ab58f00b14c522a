/*
 * Submits the SearchView's current query again whenever its text field reports an editor action.
 */
package app.compat;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchView searchView;

    public SearchEditorActionListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Passing true submits the query rather than only setting the text; returning true
        // consumes every actionId, even with a null event.
        this.searchView.setQuery(this.searchView.getQuery(), true);
        return true;
    }
}
