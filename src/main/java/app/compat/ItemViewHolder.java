package app.compat;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A list row's view holder. */
public class ItemViewHolder extends RecyclerView.ViewHolder {
    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
