package app.compat;

import dralalio.launcher.theming.wallpapers.WallpaperInfo;

/** A tapped wallpaper: its info and its id in the collection. */
public class WallpaperPayload {
    public final WallpaperInfo info;
    public final long id;

    public WallpaperPayload(WallpaperInfo info, long id) {
        this.info = info;
        this.id = id;
    }
}
