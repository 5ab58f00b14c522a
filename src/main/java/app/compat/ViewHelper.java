package app.compat;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

/** View animation calls (ViewCompat). */
public final class ViewHelper {
    public static final WeakHashMap<View, ViewAnimation> animators = new WeakHashMap<>();

    private ViewHelper() {
    }

    public static ViewAnimation animate(View view) {
        ViewAnimation animation = animators.get(view);
        if (animation == null) {
            animation = new ViewAnimation(ViewCompat.animate(view));
            animators.put(view, animation);
        }
        return animation;
    }
}
