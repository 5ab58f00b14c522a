package app.compat;

/** The size and flags an image is produced with. */
public final class ImageSpec {
    public final int width;
    public final int height;
    public final int flags;

    public ImageSpec(int width, int height, int flags) {
        this.width = width;
        this.height = height;
        this.flags = flags;
    }
}
