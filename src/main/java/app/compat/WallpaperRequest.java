package app.compat;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 0: when the no-network dialog closes, the wallpaper screen stops showing it is loading. */
public final class WallpaperRequest implements Function0 {
    public final WallpaperCollectionActivity activity;
    public final int kind;

    public WallpaperRequest(WallpaperCollectionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        activity.refresher.setRefreshing(false);
        return Unit.INSTANCE;
    }
}
