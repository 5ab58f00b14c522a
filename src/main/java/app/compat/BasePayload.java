package app.compat;

/** Base of the payload cases. */
public abstract class BasePayload {
}
