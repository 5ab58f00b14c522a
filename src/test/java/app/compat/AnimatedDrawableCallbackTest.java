/*
 * Checks that AnimatedDrawableCallback passes the platform animation start and end callbacks on to
 * a DrawableAnimationListener, together with the same drawable instance it received.
 */
package app.compat;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AnimatedDrawableCallbackTest {
    @Test
    public void forwardsStartAndEndWithTheDrawable() {
        AnimatedVectorDrawable drawable = new AnimatedVectorDrawable();
        List<String> events = new ArrayList<>();
        // The anonymous listener logs each event as a label plus whether it got the exact
        // drawable, so one list comparison checks both the order of the calls and the identity of
        // the drawable.
        AnimatedDrawableCallback callback = new AnimatedDrawableCallback(new DrawableAnimationListener() {
            @Override
            public void onStart(Drawable d) {
                events.add("start " + (d == drawable));
            }

            @Override
            public void onEnd(Drawable d) {
                events.add("end " + (d == drawable));
            }
        });
        callback.onAnimationStart(drawable);
        callback.onAnimationEnd(drawable);
        // Start must be logged before end, and both entries must report the identical drawable.
        assertEquals(List.of("start true", "end true"), events);
    }
}
