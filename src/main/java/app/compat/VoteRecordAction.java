package app.compat;

import android.graphics.drawable.ColorDrawable;

import dralalio.launcher.icon.anycon_voting.AppVoteRecord;

import kotlin.coroutines.Continuation;

/** Loads the icon of one of the user's votes, a suspend () -> Drawable. */
public final class VoteRecordAction extends LambdaBase implements ActionHandler {
    public final VotingRepository repository;
    public final VotingSession session;
    public final AppVoteRecord vote;
    public final int kind;

    public VoteRecordAction(VotingRepository repository, VotingSession session, AppVoteRecord vote, Continuation<Object> completion, int kind) {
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
