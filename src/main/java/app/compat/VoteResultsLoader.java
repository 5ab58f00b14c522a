package app.compat;

import kotlin.coroutines.Continuation;

/** Loads the results images of a voting session. */
public final class VoteResultsLoader {
    public final VotingRepository repository;
    public final VotingSession session;

    public VoteResultsLoader(VotingRepository repository, VotingSession session, Continuation<Object> completion) {
        this.repository = repository;
        this.session = session;
    }
}
