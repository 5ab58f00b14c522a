package app.compat;

import android.view.View;

import dralalio.launcher.R;

/** The views of a theme-preview content: the image list and the preview image. */
public final class RecyclerHolder {
    public final View recyclerView;
    public final View preview;

    public RecyclerHolder(View root) {
        recyclerView = root.findViewById(R.id.preview_list);
        preview = root.findViewById(R.id.preview_image);
    }
}
