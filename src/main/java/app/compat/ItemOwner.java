package app.compat;

/** Something callbacks are registered for. */
public interface ItemOwner {
}
