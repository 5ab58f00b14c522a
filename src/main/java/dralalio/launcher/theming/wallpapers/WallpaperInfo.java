package dralalio.launcher.theming.wallpapers;

/** A wallpaper of the collection: its image and thumbnail files on the hosts, name and credit. */
public final class WallpaperInfo {
    public final String fileName;
    public final String thumbnailPath;
    public final CharSequence name;
    public final String credit;

    public WallpaperInfo(String fileName, String thumbnailPath, CharSequence name, String credit) {
        this.fileName = fileName;
        this.thumbnailPath = thumbnailPath;
        this.name = name;
        this.credit = credit;
    }
}
