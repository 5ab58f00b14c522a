package app.compat;

/** What the preview images are loaded for (a theme id); equal ids load the same images. */
public final class LoadContext {
    public final String themeId;

    public LoadContext(String themeId) {
        this.themeId = themeId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LoadContext && ((LoadContext) other).themeId.equals(themeId);
    }

    @Override
    public int hashCode() {
        return themeId.hashCode();
    }
}
