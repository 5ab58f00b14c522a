package app.compat;

/** A notification update. */
public class UpdateEvent {
}
