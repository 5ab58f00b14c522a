package app.compat;

/** Something that follows a connection. */
public interface ConnectionListener {
}
