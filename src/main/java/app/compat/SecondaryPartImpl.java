package app.compat;

/** The implementation of SecondaryPart that TripleHolder takes. */
public class SecondaryPartImpl extends SecondaryPart {
}
