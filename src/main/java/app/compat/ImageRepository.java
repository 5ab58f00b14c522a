package app.compat;

/** The image source of the voting-results section. */
public final class ImageRepository {
    public final VoteResultsLoader loader;

    public ImageRepository(VoteResultsLoader loader) {
        this.loader = loader;
    }
}
