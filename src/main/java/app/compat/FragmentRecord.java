package app.compat;

/** A fragment of a transaction, known by its tag. */
public class FragmentRecord {
    public final String tag;

    public FragmentRecord(String tag) {
        this.tag = tag;
    }
}
