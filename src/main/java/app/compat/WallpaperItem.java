package app.compat;

import dralalio.launcher.theming.wallpapers.WallpaperInfo;

/** A wallpaper row of the collection. */
public final class WallpaperItem extends ListItem {
    public final WallpaperInfo info;

    public WallpaperItem(WallpaperInfo info) {
        super(info.fileName);
        this.info = info;
    }
}
