package app.compat;

import android.content.Context;

import coil.Coil;

/** Where image loaders come from. */
public final class SuspendFunction {
    private SuspendFunction() {
    }

    /** The app's image loader (coil's shared one) for the context. */
    public static ImageLoader loaderFor(Context context) {
        return new ImageLoader(context, Coil.imageLoader(context));
    }
}
