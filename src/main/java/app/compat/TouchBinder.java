/*
 * Pairs an owner with a key, either with a given timestamp or by registering a touch listener on a
 * RecyclerView item's view.
 */
package app.compat;

import androidx.recyclerview.widget.RecyclerView;

public final class TouchBinder {
    public final Object owner;
    public long timestamp;
    public final Object key;

    public TouchBinder(ItemOwner owner, long timestamp, String key) {
        this.owner = owner;
        this.timestamp = timestamp;
        this.key = key;
    }

    /**
     * This path leaves timestamp at its default of zero.
     */
    public TouchBinder(RecyclerView.ViewHolder holder, ItemBinding binding, TouchState key) {
        this.owner = binding;
        this.key = key;
        ItemTouchListener touchListener = new ItemTouchListener(0, this);
        holder.itemView.setOnTouchListener(touchListener);
    }
}
