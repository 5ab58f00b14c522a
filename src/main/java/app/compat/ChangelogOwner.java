package app.compat;

import java.util.ArrayList;
import java.util.List;

/** The changelog screen: dao stores the entries shown. */
public class ChangelogOwner {
    public final Dao dao = new Dao();

    /** The stored changelog entries. */
    public static final class Dao {
        public final List<ChangelogEntry> entries = new ArrayList<>();

        public void insert(ChangelogEntry entry, Object unused1, Object unused2) {
            entries.add(entry);
        }
    }
}
