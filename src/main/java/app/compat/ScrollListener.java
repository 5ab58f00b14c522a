package app.compat;

import androidx.recyclerview.widget.RecyclerView;

/** Kind 1: moves the theme preview up with the image list as it scrolls. */
public final class ScrollListener extends RecyclerView.OnScrollListener {
    public final int kind;
    public final RecyclerHolder holder;

    public ScrollListener(int kind, RecyclerHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        holder.preview.setTranslationY(-recyclerView.computeVerticalScrollOffset());
    }
}
