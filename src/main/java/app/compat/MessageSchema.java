/*
 * Declares operations on a message object passed as Object: reading from a MessageReader, copying,
 * size queries, merging from a byte range, making it immutable, an initialization check and
 * equality.
 */
package app.compat;

public interface MessageSchema {
    void readInto(Object arg1, MessageReader arg2);

    void copyMessage(Object arg1, Object arg2);

    int getSerializedSize(Object arg1);

    int getUnknownFieldsSize(Object arg1);

    void mergeFromBytes(Object arg1, byte[] arg2, int arg3, int arg4, RegistryOptions arg5);

    void makeImmutable(Object arg1);

    boolean isInitialized(Object arg1);

    MessageInfo newMessageInfo();

    boolean equalsMessage(Object arg1, Object arg2);
}
