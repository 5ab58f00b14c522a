package app.compat;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

import java.util.List;

/** The cards of the wallpaper collection. */
public final class WallpaperAdapter extends RecyclerView.Adapter<WallpaperViewHolder> {
    /** The screen showing the list; thumbnails are cropped to the shape of its anchor. */
    public final WallpaperCollectionActivity recycler;
    public final List<WallpaperItem> items;
    private ThemeColors palette;

    public WallpaperAdapter(WallpaperCollectionActivity recycler, List<WallpaperItem> items) {
        this.recycler = recycler;
        this.items = items;
    }

    /** The card colours of the theme, worked out once. */
    public static ThemeColors paletteFor(WallpaperAdapter adapter, Context context) {
        if (adapter.palette == null) {
            int onBackground = UtilsKt.resolveThemeColor(context, R.attr.onBackgroundColor, null, 0);
            adapter.palette = new ThemeColors(Color.WHITE, Color.BLACK, ColorUtils.setAlphaComponent(onBackground, 0x33),
                    UtilsKt.resolveThemeColor(context, R.attr.backgroundColorSecondary, null, 0), onBackground);
        }
        return adapter.palette;
    }

    @NonNull
    @Override
    public WallpaperViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WallpaperViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallpaper, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull WallpaperViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
