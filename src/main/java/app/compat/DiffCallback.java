package app.compat;

import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.Comparator;

/**
 * Orders items and decides whether two items are the same and whether their contents match.
 */
public abstract class DiffCallback implements Comparator, ListUpdateCallback {
	/**
	 * Receives every change that onChanged reports; count is the number of items starting at
	 * position.
	 */
	public abstract void notifyRange(int position, int count);

	// The payload is ignored; the change is reported for the range only.
	@Override
	public void onChanged(int position, int count, Object payload) {
		notifyRange(position, count);
	}

	@Override
	public abstract int compare(Object oldItem, Object newItem);

	public abstract boolean areItemsSame(Object oldItem, Object newItem);

	public abstract boolean areContentsSame(Object oldItem, Object newItem);

	/**
	 * Returns a payload describing the change between the two items.
	 *
	 * <p>
	 * Default implementation returns {@code null}.
	 */
	public Object getChangePayload(Object oldItem, Object newItem) {
		// A null result means no payload, and onChanged drops payloads in any case.
		return null;
	}
}
