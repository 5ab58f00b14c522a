/*
 * Function object whose stage value picks one of three actions for its argument. Stage 0 takes a
 * Throwable, ignores it and runs the callback. Stage 1 fills a dialog spec explaining the data use
 * of web search suggestions, with OK and Cancel buttons. Every other stage fills a no-network
 * dialog. The callback is used differently per stage: called directly, wrapped in the OK button's
 * action, or run when the dialog closes.
 */
package app.compat;

import android.content.Context;

import dralalio.launcher.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import np.NPFog;

public final class SearchSuggestionDialog extends Lambda<Object> implements Function1<Object, Object> {
    public final int stage;
    public final Function0 callback;

    public SearchSuggestionDialog(int stage, Function0 callback) {
        super(1);
        this.stage = stage;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object arg) {
        Function0 callback = this.callback;
        // stage selects which of the bundled lambdas this instance stands for
        switch (this.stage) {
            case 0:
                // The throwable is only cast and never read, so any failure leads to the same
                // callback call.
                Throwable it = (Throwable) arg;
                callback.invoke();
                return Unit.INSTANCE;
            case 1:
                // Stages other than 0 need a MessageDialogSpec argument, or the cast throws.
                MessageDialogSpec suggestionsDialog = (MessageDialogSpec) arg;
                MessageDialogs.setIcon(suggestionsDialog, R.drawable.ic_ip_act_shield, false, 6);
                Context suggestionsContext = suggestionsDialog.context;
                // The search-suggestions label is passed as the format argument of the title
                // string.
                Object[] titleArgs = new Object[]{suggestionsContext.getString(R.string.web_search_suggestions)};
                suggestionsDialog.setTitle(suggestionsContext.getString(NPFog.d(2131887512), titleArgs));
                MessageDialogs.setMessage(suggestionsDialog, suggestionsContext.getText(R.string.web_suggestions_data_usage_disclaimer), false, false, 6);
                // The callback must be a SearchSuggestionCallback for this stage or the cast
                // throws. It is wrapped in the action run by OK.
                MessageDialogs.setPositive(suggestionsDialog, suggestionsContext.getText(R.string.button_okay), null, true, false, false, new DialogButtonAction((SearchSuggestionCallback) callback, null, 1), 26);
                // Cancel gets no action of its own here.
                MessageDialogs.setSecondaryButton(suggestionsDialog, suggestionsContext.getText(R.string.button_cancel), null, 6);
                return Unit.INSTANCE;
            // Any stage other than 0 or 1 lands here.
            default:
                MessageDialogSpec noNetworkDialog = (MessageDialogSpec) arg;
                Context noNetworkContext = noNetworkDialog.context;
                noNetworkDialog.setTitle(noNetworkContext.getText(R.string.error_no_network_v2));
                MessageDialogs.setIcon(noNetworkDialog, R.drawable.ic_ip_act_no_internet_connection, false, 6);
                MessageDialogs.setMessage(noNetworkDialog, noNetworkContext.getText(R.string.error_no_network_description), false, false, 6);
                // OK carries no action. The callback is tied to the dialog's close instead,
                // through the next line.
                MessageDialogs.setPositive(noNetworkDialog, noNetworkContext.getText(R.string.button_okay), null, false, false, false, null, 62);
                noNetworkDialog.setOnDialogClosedListener(new NetworkErrorAction(2, callback));
                return Unit.INSTANCE;
        }
    }
}
