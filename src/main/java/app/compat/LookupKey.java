package app.compat;

/** The key of a Lookup; it has no members. */
public class LookupKey {
}
