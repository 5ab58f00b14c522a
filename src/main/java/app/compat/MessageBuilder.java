/*
 * Builder that keeps an immutable default message and a working message. buildPartial freezes the
 * working message in place and returns it. ensureMutable swaps in a copy before further writes, so
 * a message that has already been returned is never changed. build adds a required-fields check on
 * top of buildPartial.
 */
package app.compat;

import com.google.protobuf.UninitializedMessageException;

import java.util.Collections;

public abstract class MessageBuilder implements Cloneable {
    public final ProtoMessage instance;
    public ProtoMessage message;

    public MessageBuilder(ProtoMessage defaultInstance) {
        this.instance = defaultInstance;
        // Only a frozen default is accepted, since copies are made from it and it must not change
        // underneath them.
        if (defaultInstance.isMutable()) {
            throw new IllegalArgumentException("Default instance must be immutable.");
        } else {
            this.message = (ProtoMessage) defaultInstance.dynamicMethod(4);
        }
    }

    public static void mergeFields(Object message, Object other) {
        ProtoRegistry.INSTANCE.getMerger(message.getClass()).copyMessage(message, other);
    }

    public final void makeInstanceCopy() {
        // Starts from an instance made by the default message and merges the current fields into
        // it. The old message stays as it was for anyone already holding it.
        ProtoMessage copy = (ProtoMessage) this.instance.dynamicMethod(4);
        mergeFields(copy, this.message);
        this.message = copy;
    }

    public final ProtoMessage buildPartial() {
        if (!this.message.isMutable()) {
            return this.message;
        }
        // Freezing happens in place, so the builder and the caller share one object until
        // ensureMutable replaces it.
        this.message.makeImmutable();
        return this.message;
    }

    @Override
    public final Object clone() {
        MessageBuilder builder = (MessageBuilder) this.instance.dynamicMethod(5);
        // The clone's message is this builder's now-frozen message. Both builders share it, and
        // each copies before writing through ensureMutable.
        builder.message = buildPartial();
        return builder;
    }

    public final void ensureMutable() {
        if (!this.message.isMutable()) {
            makeInstanceCopy();
        }
    }

    public final ProtoMessage build() {
        ProtoMessage message = buildPartial();
        // An uninitialized message throws instead of being returned.
        if (ProtoMessage.isInitialized(message, true)) {
            return message;
        }
        // The exception carries an empty list of missing fields.
        throw new UninitializedMessageException(Collections.<String>emptyList());
    }
}
