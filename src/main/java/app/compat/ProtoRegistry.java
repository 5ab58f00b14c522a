/*
 * Maps each message class to the schema that ProtoMessage uses to freeze a message and check that
 * it is initialized; a class must be registered before either call, or getMerger throws.
 */
package app.compat;

import java.util.concurrent.ConcurrentHashMap;

/** Stands in for protobuf-lite's Protobuf: the schema of each message class. */
public final class ProtoRegistry {
    public static final ProtoRegistry INSTANCE = new ProtoRegistry();

    private final ConcurrentHashMap<Class<?>, MessageSchema> schemas = new ConcurrentHashMap<>();

    public void register(Class<?> messageClass, MessageSchema schema) {
        // Registering a class again replaces its schema.
        schemas.put(messageClass, schema);
    }

    public MessageSchema getMerger(Class<?> messageClass) {
        MessageSchema schema = schemas.get(messageClass);
        if (schema == null) {
            throw new IllegalStateException("No schema for " + messageClass.getName());
        }
        return schema;
    }
}
