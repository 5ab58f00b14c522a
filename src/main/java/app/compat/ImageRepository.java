package app.compat;

import coil.request.ImageRequest;

/** The image source of the voting-results section. */
public final class ImageRepository {
    public final VoteResultsLoader loader;

    public ImageRepository(VoteResultsLoader loader) {
        this.loader = loader;
    }

    /** Loads the request into the image cache ahead of its use. */
    public void prefetch(ImageRequest request) {
        SuspendFunction.loaderFor(request.getContext()).enqueue(request);
    }
}
