package app.compat;

/** A part held by TripleHolder; it has no members. */
public class PrimaryPart {
}
