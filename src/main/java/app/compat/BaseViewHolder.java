package app.compat;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A list row's view holder that shows one item. */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(ListItem item);
}
