package app.compat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import coil.request.ImageRequest;
import coil.transition.Transition;

import java.util.List;

/** The parts of an image request, set one by one; build() makes coil's request of them. */
public final class ImageRequestBuilder {
    private final ImageRequest.Builder builder;
    public Object data;
    public Boolean allowHardware;
    public Transition.Factory transformation;
    public List transformations;
    public int placeholderRes;
    public Drawable placeholderDrawable;
    /** The memory-cache key of the image. */
    public UrlKey errorDrawable;
    public ImageRequest.Listener listener;

    public ImageRequestBuilder(Context context) {
        builder = new ImageRequest.Builder(context);
    }

    public void target(ImageView view) {
        builder.target(view);
    }

    @SuppressWarnings("unchecked")
    public ImageRequest build() {
        builder.data(data);
        if (allowHardware != null) {
            builder.allowHardware(allowHardware);
        }
        if (transformation != null) {
            builder.transitionFactory(transformation);
        }
        if (transformations != null) {
            builder.transformations(transformations);
        }
        if (placeholderDrawable != null) {
            builder.placeholder(placeholderDrawable);
        } else if (placeholderRes != 0) {
            builder.placeholder(placeholderRes);
        }
        builder.memoryCacheKey(errorDrawable != null ? errorDrawable.key : null);
        builder.listener(listener);
        return builder.build();
    }
}
