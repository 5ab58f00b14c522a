/*
 * A one-argument function object holding a vote, its repository and its session. Its invoke
 * returns a new ColorDrawable of one fixed colour on each call, whatever argument it gets.
 */
package app.compat;

import android.graphics.drawable.ColorDrawable;

import dralalio.launcher.icon.anycon_voting.AppVoteRecord;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Loads the icon of one of the user's votes, a suspend () -> Drawable. */
public final class VoteRecordAction extends Lambda<Object> implements Function1<Object, Object> {
    public final VotingRepository repository;
    public final VotingSession session;
    public final AppVoteRecord vote;
    public final int kind;

    public VoteRecordAction(VotingRepository repository, VotingSession session, AppVoteRecord vote, Continuation<Object> completion, int kind) {
        // 1 is the arity given to Lambda, matching Function1.
        super(1);
        this.repository = repository;
        this.session = session;
        this.vote = vote;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object continuation) {
        return new ColorDrawable(0xFF4CAF50);
    }
}
