package app.compat;

/** Stands in for protobuf-lite's Reader: the input a schema parses a message from. */
public interface MessageReader {
}
