/*
 * An immutable value pairing an AlignmentRef with a PurchaseModel. Two instances are equal when
 * both fields match, compared with null-aware equality. hashCode and toString are built from the
 * same two fields, so equal instances hash alike and print alike.
 */
package app.compat;

import kotlin.jvm.internal.Intrinsics;

public final class Payload {
    public final AlignmentRef innerPayload;
    public final PurchaseModel purchaseModel;

    public Payload(AlignmentRef alignmentRef, PurchaseModel purchaseModel) {
        this.innerPayload = alignmentRef;
        this.purchaseModel = purchaseModel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Payload)) {
            return false;
        }
        Payload payload = (Payload) obj;
        if (!Intrinsics.areEqual(this.innerPayload, payload.innerPayload)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.purchaseModel, payload.purchaseModel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as innerPayload times 31 plus purchaseModel; hashes 2 and 5 give
        // 2 * 31 + 5 = 67.
        return this.purchaseModel.hashCode() + (this.innerPayload.hashCode() * 31);
    }

    public final String toString() {
        return "Payload(innerPayload=" + this.innerPayload + ", purchaseModel=" + this.purchaseModel + ")";
    }
}
