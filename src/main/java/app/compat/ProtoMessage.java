package app.compat;

/**
 * Stands in for protobuf-lite's GeneratedMessageLite: a message that is mutable until frozen, whose
 * generated dynamicMethod makes new instances (4) and builders (5), and whose fields its
 * ProtoRegistry schema handles.
 */
public abstract class ProtoMessage {
    public static final int NEW_MUTABLE_INSTANCE = 4;
    public static final int NEW_BUILDER = 5;

    private boolean mutable = true;

    public abstract Object dynamicMethod(int method);

    public final boolean isMutable() {
        return mutable;
    }

    public final void makeImmutable() {
        ProtoRegistry.INSTANCE.getMerger(getClass()).makeImmutable(this);
        mutable = false;
    }

    public static boolean isInitialized(ProtoMessage message, boolean memoize) {
        return ProtoRegistry.INSTANCE.getMerger(message.getClass()).isInitialized(message);
    }
}
