package app.compat;

/** A key of Registry.entries. */
public class EntryKey {
}
