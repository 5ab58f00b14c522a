package app.compat;

/** Stands in for media3 TrackGroup: the tracks (formats) that carry the same content. */
public final class SlotTable {
    public final SlotEntry[] entries;

    public SlotTable(SlotEntry... entries) {
        this.entries = entries;
    }
}
