package app.compat;

import coil.request.ImageRequest;

/** Holds the image request of a row. */
public final class RequestHolder {
    public final ImageRequest request;

    public RequestHolder(ImageRequest request) {
        this.request = request;
    }
}
