package app.compat;

/** An image to load for a result row: the row's position and what to load. */
public final class ResultEntry {
    public final int position;
    public final Object request;

    public ResultEntry(int position, Object request) {
        this.position = position;
        this.request = request;
    }
}
