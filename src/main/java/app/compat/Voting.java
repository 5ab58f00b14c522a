package app.compat;

/** The icon voting. */
public interface Voting {
}
