/*
 * Merges and freezes list fields that sit at raw offsets inside message objects and are read and
 * written through UnsafeAccess. mergeList first makes sure the target field holds a list it can
 * grow. Empty targets are replaced by a new list sized to the source, and unmodifiable or generic
 * lists by a copy. It then appends the source, or stores the source itself when the target stays
 * empty. makeImmutable then freezes the field: it swaps in a read-only list or clears the mutable
 * flag. A later merge copies that frozen list again before appending.
 */
package app.compat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

	public final class ListFieldMerger extends FieldSchema {
		/**
		 * The runtime class that Collections.unmodifiableList returns for a random-access list;
		 * isAssignableFrom matches it and its subclasses.
		 */
		public static final Class UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();

		/** Appends the list stored at offset in other to the one in message, replacing it first with a growable copy where needed. */
		@Override
		public final void mergeList(Object message, long offset, Object other) {
			List list = (List) UnsafeAccess.getObject(offset, other);
			int size = list.size();
			List list2 = (List) UnsafeAccess.getObject(offset, message);
			// When the target is empty, a fresh list replaces it, so size2 below is 0. The field
			// then ends up holding the source list object itself. For example, an empty target and
			// a source of [a, b] leave the field pointing at that same source list.
			if (list2.isEmpty()) {
				if (list2 instanceof LazyList) {
					list2 = new LazyArrayList(size);
				} else if (list2 instanceof RandomAccess && list2 instanceof MutableRandomAccessList) {
					list2 = ((MutableRandomAccessList) list2).copyWithCapacity(size);
				} else {
					list2 = new ArrayList(size);
				}
				UnsafeAccess.putObject(message, offset, list2);
			} else {
				Class klass = list2.getClass();
				if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(klass)) {
					ArrayList arrayList2 = new ArrayList(list2.size() + size);
					arrayList2.addAll(list2);
					UnsafeAccess.putObject(message, offset, arrayList2);
					list2 = arrayList2;
				} else if (list2 instanceof GenericList) {
					LazyArrayList lazyArrayList = new LazyArrayList(list2.size() + size);
					GenericList source = (GenericList) list2;
					lazyArrayList.addAll(lazyArrayList.backingList.size(), source);
					UnsafeAccess.putObject(message, offset, lazyArrayList);
					list2 = lazyArrayList;
				} else if (list2 instanceof RandomAccess && list2 instanceof MutableRandomAccessList) {
					MutableRandomAccessList v = (MutableRandomAccessList) list2;
					// A mutable list is left in place and appended to directly; only a frozen one
					// is copied first.
					if (!((MutableListBase) v).mutable) {
						list2 = v.copyWithCapacity(list2.size() + size);
						UnsafeAccess.putObject(message, offset, list2);
					}
				}
			}
			int size2 = list2.size();
			int size3 = list.size();
			// Example: a target of [x] and a source of [y] give [x, y], and that target is stored
			// back below.
			if (size2 > 0 && size3 > 0) {
				list2.addAll(list);
			}
			if (size2 > 0) {
				list = list2;
			}
			UnsafeAccess.putObject(message, offset, list);
		}

		/** Replaces the list stored at offset in message with a read-only form, or marks it as no longer mutable. */
		@Override
		public final void makeImmutable(long offset, Object message) {
			List list = (List) UnsafeAccess.getObject(offset, message);
			List unmodifiableList;
			if (list instanceof LazyList) {
				unmodifiableList = ((LazyList) list).toImmutableList();
			} else {
				Class klass = list.getClass();
				if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(klass)) {
					return;
				}
				// This list stays in the field and only its flag changes, so the early return
				// skips the store.
				if (list instanceof RandomAccess && list instanceof MutableRandomAccessList) {
					MutableListBase v = (MutableListBase) list;
					if (v.mutable) {
						v.mutable = false;
					}
					return;
				}
				unmodifiableList = Collections.unmodifiableList(list);
			}
			UnsafeAccess.putObject(message, offset, unmodifiableList);
		}
	}
