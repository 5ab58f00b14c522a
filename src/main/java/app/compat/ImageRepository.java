package app.compat;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** The theme previews loaded so far, shown as a list of images. */
public class ImageRepository extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<ThemePreview> items = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView view = new ImageView(parent.getContext());
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ImageView) holder.itemView).setImageDrawable(items.get(position).drawable);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
