package app.compat;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import coil.request.ImageRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * An image source: of the voting-results section (loader), or of a theme-preview list, whose
 * previews loaded so far (items) it shows as a list of images.
 */
public final class ImageRepository extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final VoteResultsLoader loader;
    public final List<ThemePreview> items = new ArrayList<>();

    public ImageRepository(VoteResultsLoader loader) {
        this.loader = loader;
    }

    /** Loads the request into the image cache ahead of its use. */
    public void prefetch(ImageRequest request) {
        SuspendFunction.loaderFor(request.getContext()).enqueue(request);
    }

    public ImageRepository() {
        this(null);
    }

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
