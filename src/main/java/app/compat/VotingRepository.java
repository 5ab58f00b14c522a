/*
 * Opens the icon-voting dialogs as lists through DialogLauncher.runList, giving it a
 * ContinuationDispatcher that carries each dialog's data, and returns the DialogHost.
 */
package app.compat;

import android.content.Context;

import java.util.List;

import kotlin.jvm.internal.Ref;

/** Icon voting: shows the vote-confirmation (label 1) and results (label 2) dialogs. */
public class VotingRepository {
    /** The text heading the results. */
    public final CharSequence resultsSection;

    public VotingRepository(CharSequence resultsSection) {
        this.resultsSection = resultsSection;
    }

    public DialogHost confirmVote(Context context, IconDefinition option, Ref.BooleanRef confirmed) {
        // The caller holds the same BooleanRef, so anything set on it inside the dialog is visible
        // to the caller afterward.
        return DialogLauncher.runList(context, new ContinuationDispatcher(option, this, confirmed, 1));
    }

    public DialogHost showResults(Context context, List userVotes, VotingSession session) {
        return DialogLauncher.runList(context, new ContinuationDispatcher(this, userVotes, session));
    }
}
