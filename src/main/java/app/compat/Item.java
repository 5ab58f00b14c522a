package app.compat;

/** A stored item, known by its key. */
public interface Item {
    ItemKey getKey();
}
