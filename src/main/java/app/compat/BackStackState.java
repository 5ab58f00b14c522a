/*
 * A Parcelable snapshot of a fragment back-stack transaction. The FragmentTransactionState
 * constructor flattens each op into parallel arrays and copies the transaction's naming,
 * transition and breadcrumb fields. writeToParcel writes the fields in a fixed sequence, and the
 * Parcel constructor reads them back in that same sequence. Those two lists must stay in step, or
 * each later field is read from the wrong position.
 */
package app.compat;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

public final class BackStackState implements Parcelable {
    /**
     * Parcelable requires a static field named CREATOR for the platform to rebuild instances from
     * a Parcel.
     */
    public static final Parcelable.Creator<BackStackState> CREATOR = new BackStackStateCreator(4);
    public final int breadCrumbShortTitleRes;
    public final int breadCrumbTitleRes;
    public final boolean reorderingAllowed;
    public final ArrayList sharedElementSourceNames;
    public final String name;
    /**
     * Six ints per op: cmd, expanded flag, enter, exit, popEnter and popExit animation. For
     * example, with 3 ops the array holds 18 ints and the third op's cmd sits at index 12.
     */
    public final int[] opCodes;
    /**
     * Holds each op's newState ordinal, while opTypes holds its oldState ordinal, one entry per
     * op, in op order.
     */
    public final int[] opEnterExitIds;
    public final ArrayList tags;
    public final int[] opTypes;
    public final int transition;
    public final int transitionStyle;
    public final CharSequence breadCrumbTitle;
    public final CharSequence breadCrumbShortTitle;
    public final ArrayList sharedElementTargetNames;

    /**
     * Field order matches writeToParcel exactly; adding or moving a field needs the same change in
     * both places.
     */
    public BackStackState(Parcel parcel) {
        this.opCodes = parcel.createIntArray();
        this.tags = parcel.createStringArrayList();
        this.opTypes = parcel.createIntArray();
        this.opEnterExitIds = parcel.createIntArray();
        this.breadCrumbTitleRes = parcel.readInt();
        this.name = parcel.readString();
        this.transition = parcel.readInt();
        this.transitionStyle = parcel.readInt();
        // CHAR_SEQUENCE_CREATOR is the reading side of TextUtils.writeToParcel and keeps any
        // styled spans of the title.
        this.breadCrumbTitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        this.breadCrumbShortTitleRes = parcel.readInt();
        this.breadCrumbShortTitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        this.sharedElementSourceNames = parcel.createStringArrayList();
        this.sharedElementTargetNames = parcel.createStringArrayList();
        // The boolean travels as an int, where any non-zero value reads back as true.
        this.reorderingAllowed = parcel.readInt() != 0;
    }

    public BackStackState(FragmentTransactionState transaction) {
        int size = transaction.ops.size();
        // Each op is packed into six consecutive ints.
        this.opCodes = new int[size * 6];
        // Only transactions added to the back stack can be saved; any other transaction raises
        // IllegalStateException.
        if (!transaction.addToBackStack) {
            throw new IllegalStateException("Not on back stack");
        }
        this.tags = new ArrayList<>(size);
        this.opTypes = new int[size];
        this.opEnterExitIds = new int[size];
        int index = 0;
        for (int opIndex = 0; opIndex < size; opIndex++) {
            FragmentOp op = transaction.ops.get(opIndex);
            this.opCodes[index] = op.cmd;
            FragmentRecord fragment = op.fragment;
            // A null tag is stored when the op has no fragment, so that tags stays index-aligned
            // with the ops.
            this.tags.add(fragment != null ? fragment.tag : null);
            this.opCodes[index + 1] = op.expanded ? 1 : 0;
            this.opCodes[index + 2] = op.enterAnim;
            this.opCodes[index + 3] = op.exitAnim;
            this.opCodes[index + 4] = op.popEnterAnim;
            this.opCodes[index + 5] = op.popExitAnim;
            // Moves to the start of the next op's six-int block.
            index += 6;
            // Enum ordinals are saved, so reordering the state enum's constants would change how
            // already-saved states are read.
            this.opTypes[opIndex] = op.oldState.ordinal();
            this.opEnterExitIds[opIndex] = op.newState.ordinal();
        }
        this.breadCrumbTitleRes = transaction.breadCrumbTitleRes;
        this.name = transaction.name;
        this.transition = transaction.transition;
        this.transitionStyle = transaction.transitionStyle;
        this.breadCrumbTitle = transaction.breadCrumbTitle;
        this.breadCrumbShortTitleRes = transaction.breadCrumbShortTitleRes;
        this.breadCrumbShortTitle = transaction.breadCrumbShortTitle;
        // The shared-element lists are stored as references from the transaction.
        this.sharedElementSourceNames = transaction.sharedElementSourceNames;
        this.sharedElementTargetNames = transaction.sharedElementTargetNames;
        this.reorderingAllowed = transaction.reorderingAllowed;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeIntArray(this.opCodes);
        parcel.writeStringList(this.tags);
        parcel.writeIntArray(this.opTypes);
        parcel.writeIntArray(this.opEnterExitIds);
        parcel.writeInt(this.breadCrumbTitleRes);
        parcel.writeString(this.name);
        parcel.writeInt(this.transition);
        parcel.writeInt(this.transitionStyle);
        TextUtils.writeToParcel(this.breadCrumbTitle, parcel, 0);
        parcel.writeInt(this.breadCrumbShortTitleRes);
        TextUtils.writeToParcel(this.breadCrumbShortTitle, parcel, 0);
        parcel.writeStringList(this.sharedElementSourceNames);
        parcel.writeStringList(this.sharedElementTargetNames);
        parcel.writeInt(this.reorderingAllowed ? 1 : 0);
    }
}
