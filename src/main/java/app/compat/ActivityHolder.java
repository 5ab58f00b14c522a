package app.compat;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

/** Holds a screen and the registry it reports to. */
public class ActivityHolder {
    public final Object registry;
    public final WallpaperCollectionActivity activity;

    public ActivityHolder(Object registry, WallpaperCollectionActivity activity) {
        this.registry = registry;
        this.activity = activity;
    }
}
