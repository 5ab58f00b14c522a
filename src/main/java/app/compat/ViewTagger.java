package app.compat;

/** View tag ids to stamp with the time and to clear; -1 leaves that step out. */
public class ViewTagger {
    public final int timestampTagId;
    public final int clearedTagId;

    public ViewTagger(int timestampTagId, int clearedTagId) {
        this.timestampTagId = timestampTagId;
        this.clearedTagId = clearedTagId;
    }
}
