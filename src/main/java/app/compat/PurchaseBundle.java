/*
 * An immutable trio of purchase options labelled monthly, yearly and lifetime, any of which may be
 * null. equals compares each slot with null-aware equality. hashCode treats a null slot as 0, so
 * bundles with missing options still hash. toCollection exposes the three slots as a list in that
 * fixed order.
 */
package app.compat;

import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseBundle {
    public final Object monthly;
    public final Object yearly;
    public final Object lifetime;

    public PurchaseBundle(Object obj, Object obj2, Object obj3) {
        this.monthly = obj;
        this.yearly = obj2;
        this.lifetime = obj3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchaseBundle)) {
            return false;
        }
        PurchaseBundle purchaseBundle = (PurchaseBundle) obj;
        if (!Intrinsics.areEqual(this.monthly, purchaseBundle.monthly)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.yearly, purchaseBundle.yearly)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lifetime, purchaseBundle.lifetime)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Object obj = this.monthly;
        // Folds the slots in order, multiplying by 31 between them: hashes 1, null and 2 give (1 *
        // 31 + 0) * 31 + 2 = 963.
        int i = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.yearly;
        int i2 = (i + (obj2 == null ? 0 : obj2.hashCode())) * 31;
        Object obj3 = this.lifetime;
        return i2 + (obj3 != null ? obj3.hashCode() : 0);
    }

    public final String toString() {
        return "PurchaseBundle(monthly=" + this.monthly + ", yearly=" + this.yearly + ", lifetime=" + this.lifetime + ")";
    }

    public final Collection toCollection() {
        // listOf with three arguments keeps null slots, so the list always has three entries;
        // callers that want only present options must filter them out.
        return (Collection) CollectionsKt.listOf(this.monthly, this.yearly, this.lifetime);
    }
}
