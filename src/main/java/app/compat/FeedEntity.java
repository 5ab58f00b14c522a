/*
 * Holds one immutable feed record of six fields and gives it value semantics. Two instances are
 * equal when every field matches. The hash is built from the same fields, and toString lists them
 * in declaration-free order: type, group, infoId, index, uploadTimestamp, flags. Any field added
 * to equals must also be folded into hashCode, or equal records could land in different hash
 * buckets.
 */
package app.compat;

import kotlin.jvm.internal.Intrinsics;

public final class FeedEntity {
    public final int flags;
    public final int group;
    public final InfoId infoId;
    public final int index;
    public final long uploadTimestamp;
    public final int type;

    public FeedEntity(int type, int group, InfoId infoId, int index, long uploadTimestamp, int flags) {
        this.type = type;
        this.group = group;
        this.infoId = infoId;
        this.index = index;
        this.uploadTimestamp = uploadTimestamp;
        this.flags = flags;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        // A subclass instance passes this test, so equality holds only among FeedEntity values.
        if(!(other instanceof FeedEntity)) {
            return false;
        }
        if(this.type != ((FeedEntity)other).type) {
            return false;
        }
        if(this.group != ((FeedEntity)other).group) {
            return false;
        }
        // infoId goes through Intrinsics.areEqual instead of a plain reference comparison.
        if(!Intrinsics.areEqual(this.infoId, ((FeedEntity)other).infoId)) {
            return false;
        }
        if(this.index != ((FeedEntity)other).index) {
            return false;
        }
        if(this.uploadTimestamp != ((FeedEntity)other).uploadTimestamp) {
            return false;
        }
        return this.flags == ((FeedEntity)other).flags ? true : false;
    }

    /**
     * The hash folds the fields as a base-31 polynomial in the order type, group, infoId, index,
     * uploadTimestamp, flags. For example, type=1 and group=2 give 1*31+2=33 before infoId's hash
     * is added.
     */
    @Override
    public int hashCode() {
        return Integer.hashCode(this.flags) + (Long.hashCode(this.uploadTimestamp) + ((Integer.hashCode(this.index) + (this.infoId.hashCode() + (Integer.hashCode(this.group) + Integer.hashCode(this.type) * 0x1F) * 0x1F) * 0x1F) * 0x1F)) * 0x1F;
    }

    /**
     * The closing flags value and ")" are handed to DialogFactory.appendFinish, and its result is
     * the returned string.
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("FeedEntity(type=");
        stringBuilder.append(this.type);
        stringBuilder.append(", group=");
        stringBuilder.append(this.group);
        stringBuilder.append(", infoId=");
        stringBuilder.append(this.infoId);
        stringBuilder.append(", index=");
        stringBuilder.append(this.index);
        stringBuilder.append(", uploadTimestamp=");
        stringBuilder.append(this.uploadTimestamp);
        stringBuilder.append(", flags=");
        return DialogFactory.appendFinish(stringBuilder, this.flags, ")");
    }
}
