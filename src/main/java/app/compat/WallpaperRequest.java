package app.compat;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

/** Kind 0: when the no-network dialog closes, the wallpaper screen stops showing it is loading. */
public final class WallpaperRequest implements BackCallbackSink {
    public final WallpaperCollectionActivity activity;
    public final int kind;

    public WallpaperRequest(WallpaperCollectionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        activity.refresher.setRefreshing(false);
        return UnitValue.INSTANCE;
    }
}
