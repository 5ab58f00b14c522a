package app.compat;

/** Stands in for media3 Format: one track of a track group, named by its id. */
public final class SlotEntry {
    public final String id;

    public SlotEntry(String id) {
        this.id = id;
    }
}
