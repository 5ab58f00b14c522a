package app.compat;

/** The item a row refers to: its id and its type (the item_id and item_type columns). */
public final class InfoId {
    public final long id;
    public final int type;

    public InfoId(long id, int type) {
        this.id = id;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InfoId && ((InfoId) other).id == id && ((InfoId) other).type == type;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id) * 31 + type;
    }

    @Override
    public String toString() {
        return "InfoId(id=" + id + ", type=" + type + ")";
    }
}
