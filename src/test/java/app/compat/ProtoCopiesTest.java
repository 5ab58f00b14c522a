/*
 * Checks the message runtime copies against Msg, a hand-written message whose schema is registered
 * in ProtoRegistry from this class's static block. The schema copies name only when the source has
 * one, merges items through ListFieldMerger at the offset ITEMS, and counts a message as
 * initialized only when name is set. The tests cover MessageBuilder copy-on-write and its refusal
 * to build uninitialized messages, list merging and freezing through that offset, the shared empty
 * registry, and the key order the network encoder writes.
 */
package app.compat;

import static org.junit.Assert.*;

import com.google.protobuf.UninitializedMessageException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProtoCopiesTest {
    /** A message with a required name and a repeated field, as generated code would write it. */
    static final class Msg extends ProtoMessage {
        static final Msg DEFAULT = new Msg();
        /**
         * Unsafe offset of items; ListFieldMerger reads and replaces the list through this offset
         * rather than by field name.
         */
        static final long ITEMS;
        String name;
        /**
         * Starts as a MutableListBase so freezing can flip it in place instead of swapping it out.
         */
        List<Object> items = new MutableListBase<>(0);

        static {
            try {
                ITEMS = UnsafeAccess.UNSAFE.objectFieldOffset(Msg.class.getDeclaredField("items"));
            } catch (NoSuchFieldException e) {
                throw new AssertionError(e);
            }
            // Freezing runs after ITEMS is assigned because the schema's makeImmutable reaches
            // items through that offset.
            DEFAULT.makeImmutable();
        }

        @Override
        public Object dynamicMethod(int method) {
            // NEW_MUTABLE_INSTANCE yields a fresh Msg; every other method code yields a builder
            // over the frozen DEFAULT.
            return method == NEW_MUTABLE_INSTANCE ? new Msg() : new MessageBuilder(DEFAULT) { };
        }
    }

    static final ListFieldMerger LISTS = new ListFieldMerger();

    static {
        ProtoRegistry.INSTANCE.register(Msg.class, new MessageSchema() {
            public void copyMessage(Object target, Object source) {
                // A null name in the source leaves the target's name as it was, so a merge never
                // clears a set name.
                if (((Msg) source).name != null) {
                    ((Msg) target).name = ((Msg) source).name;
                }
                LISTS.mergeList(target, Msg.ITEMS, source);
            }

            public void makeImmutable(Object message) {
                LISTS.makeImmutable(Msg.ITEMS, message);
            }

            public boolean isInitialized(Object message) {
                return ((Msg) message).name != null;
            }

            public void readInto(Object m, MessageReader r) { }
            public int getSerializedSize(Object m) { return 0; }
            public int getUnknownFieldsSize(Object m) { return 0; }
            public void mergeFromBytes(Object m, byte[] b, int f, int t, RegistryOptions o) { }
            public MessageInfo newMessageInfo() { return null; }
            public boolean equalsMessage(Object a, Object b) { return false; }
        });
    }

    @Test
    public void builderCopiesOnWriteAndRefusesUninitializedMessages() {
        // A builder around a new, unfrozen Msg is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new MessageBuilder(new Msg()) { });
        MessageBuilder builder = (MessageBuilder) Msg.DEFAULT.dynamicMethod(ProtoMessage.NEW_BUILDER);
        // DEFAULT has no name, so isInitialized is false and build throws.
        assertThrows(UninitializedMessageException.class, builder::build);
        // Until ensureMutable runs, the builder still holds the frozen DEFAULT, so the writes
        // below must follow it.
        builder.ensureMutable();
        ((Msg) builder.message).name = "a";
        ((Msg) builder.message).items.add("x");
        Msg built = (Msg) builder.build();
        // The clone shares the built, frozen message until its own ensureMutable copies it; the
        // copy keeps "x" while built stays frozen.
        MessageBuilder copy = (MessageBuilder) builder.clone();
        assertSame(built, copy.message);
        copy.ensureMutable();
        assertNotSame(built, copy.message);
        assertEquals(List.of("x"), ((Msg) copy.message).items);
        assertFalse(built.isMutable());
    }

    private static Msg with(List<Object> items) {
        Msg msg = new Msg();
        msg.items = items;
        return msg;
    }

    @Test
    public void repeatedFieldsMergeAndFreeze() {
        // The unmodifiable target cannot grow, so the merge must put a new list holding 1, 2, 3
        // then 4, 5, 6, 7 in the field.
        List<Object> frozen = Collections.unmodifiableList(Arrays.asList(1, 2, 3));
        Msg target = with(frozen);
        LISTS.mergeList(target, Msg.ITEMS, with(Arrays.asList(4, 5, 6, 7)));
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6, 7), target.items);
        List<Object> incoming = List.of(9);
        // Merging into an empty list takes the incoming list object itself, not a copy of it.
        Msg empty = with(new ArrayList<>());
        LISTS.mergeList(empty, Msg.ITEMS, with(incoming));
        assertSame(incoming, empty.items);

        Msg plain = with(new ArrayList<>(incoming));
        // A plain ArrayList is replaced by an unmodifiable view, so adding to it throws.
        LISTS.makeImmutable(Msg.ITEMS, plain);
        assertThrows(UnsupportedOperationException.class, () -> plain.items.add(2));
        MutableListBase<Object> protoList = new MutableListBase<>(1);
        Msg proto = with(protoList);
        // A MutableListBase is frozen in place: the same object stays in the field with mutable
        // now false.
        LISTS.makeImmutable(Msg.ITEMS, proto);
        assertSame(protoList, proto.items);
        assertFalse(protoList.mutable);
    }

    @Test
    public void emptyRegistryAndNetworkEncoding() throws Exception {
        assertSame(RegistryHolder.EMPTY, RegistryHolder.getInstance());
        EncoderContext context = new EncoderContext();
        // Only the key order is asserted, so the subtype value 13 is not checked.
        NetworkTypeAdapter.INSTANCE.write(new NetworkInfoValue(NetworkType.WIFI, 13), context);
        assertEquals(List.of("networkType", "mobileSubtype"), new ArrayList<>(context.fields.keySet()));
    }
}
