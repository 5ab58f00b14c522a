package app.compat;

/** The icon voting; its sync with the server is the issue "Secret commands II"'s work. */
public class VotingImpl implements Voting {
    public void sync(AppScope scope) {
    }
}
