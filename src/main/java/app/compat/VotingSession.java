package app.compat;

/** One visit of the icon-voting screen. */
public final class VotingSession {
}
