package app.compat;

import android.graphics.ColorFilter;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.SimpleColorFilter;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;

/** Recolours the named layer of an animation and everything in it, through Lottie's value callbacks. */
public final class LottieUtils {
    private LottieUtils() {
    }

    public static void setColor(LottieAnimationView view, String layerName, int color) {
        view.addValueCallback(new KeyPath(layerName, "**"), LottieProperty.COLOR_FILTER, new LottieValueCallback<ColorFilter>(new SimpleColorFilter(color)));
    }
}
