package app.compat;

/** Stands in for protobuf-lite's MessageInfo: a message class's syntax and default instance. */
public final class MessageInfo {
    public final ProtoMessage defaultInstance;

    public MessageInfo(ProtoMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
