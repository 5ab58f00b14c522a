/*
 * Exercises the launcher's custom views and animation helpers inside a HomeActivity that
 * Robolectric has built and set up. Each test builds one component, drives it by hand, and checks
 * the outcome. Frames come from direct doFrame calls, from advancing the shadow system clock, or
 * from idling the main looper. Geometry is checked by measuring or laying out at fixed sizes and
 * comparing exact rectangles and widths.
 */
package app.compat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Outline;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.constraintlayout.core.LinearSystem;
import androidx.constraintlayout.core.widgets.ConstraintAnchor;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;
import dralalio.launcher.ui.CloseAppAnimationView;
import dralalio.launcher.ui.HomeActivity;
import dralalio.launcher.ui.RoundedImageView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CustomViewsTest {
    private final Activity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();

    /**
     * Runs main-looper tasks due within the next 16 ms, about one 60 Hz frame, so callbacks posted
     * for the next frame get a chance to run.
     */
    private static void nextFrame() {
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
    }

    @Test
    public void roundedOutlineIsTheCircleOfTheSmallerOvalSideInTheCentre() {
        // Worked case: in a 100 by 80 view with a 60 by 40 oval, the smaller side is 40. A 40 by
        // 40 square centred on (50, 40) gives the expected 30, 20, 70, 60 bounds.
        RoundedImageView view = new RoundedImageView(activity, null);
        view.layout(0, 0, 100, 80);
        view.ovalWidth = 60;
        view.ovalHeight = 40;
        Outline outline = new Outline();
        view.getOutlineProvider().getOutline(view, outline);
        Rect bounds = new Rect();
        outline.getRect(bounds);
        assertEquals(new Rect(30, 20, 70, 60), bounds);
    }

    @Test
    public void overlayViewLeavesTheWindowWhenItsAnimationEnds() {
        View overlay = new View(activity);
        activity.getWindowManager().addView(overlay, new WindowManager.LayoutParams());
        // The window manager is handed over as a supplier. Ending the animation must detach the
        // overlay from the window.
        new RemoveViewOnAnimationEnd(activity::getWindowManager, overlay, 0).onAnimationEnd(null);
        assertNull(overlay.getParent());
    }

    @Test
    public void frameCallbacksStepSpringsKeepTheClockTearDownAndRunOnce() {
        SpringAnimationLoop loop = new SpringAnimationLoop();
        SpringAnimator spring = new SpringAnimator();
        spring.running = true;
        spring.startVelocity = -2f;
        spring.stiffness = 10f;
        List<Object> resumed = new ArrayList<>();
        // The resume entry wraps a continuation that only records its result, so the test can
        // count how many times the spring's end listeners are resumed.
        spring.endListeners.add(new ResumeEntry(new Continuation<Unit>() {
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            public void resumeWith(Object result) {
                resumed.add(result);
            }
        }));
        loop.group.springs.add(spring);
        // The first frame only stamps lastFrameTime. The clock is then moved so that exactly 16 ms
        // have passed before the second frame.
        loop.frameCallback.doFrame(0);
        ShadowSystemClock.advanceBy(Duration.ofMillis(spring.lastFrameTime + 16 - SystemClock.uptimeMillis()));
        loop.frameCallback.doFrame(0);
        // One 16 ms step at start velocity -2 gives -2 times 0.016, which is -0.032, before the
        // stiffness has any visible effect.
        assertEquals(-0.032f, spring.value, 1e-6f);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        loop.frameCallback.doFrame(0);
        // One second later the spring has not settled, so nothing has been resumed and it is still
        // in the group.
        assertTrue(resumed.isEmpty() && !loop.group.springs.isEmpty());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        loop.frameCallback.doFrame(0);
        // After a second more it has settled: the listener is resumed exactly once, the spring
        // leaves the group, and running is cleared.
        assertEquals(1, resumed.size());
        assertTrue(loop.group.springs.isEmpty());
        assertFalse(spring.running);

        FrameTimeCallback clock = new FrameTimeCallback(Choreographer.getInstance());
        // A direct doFrame call stores the frame time it is given. The callback is then removed
        // from the choreographer, so the assertion reads that stored value.
        clock.doFrame(123L);
        clock.choreographer.removeFrameCallback(clock);
        assertEquals(123L, clock.frameTimeNanos);

        HomeActivity home = (HomeActivity) activity;
        CloseAppAnimationView closing = new CloseAppAnimationView(home);
        home.getRootLayout().addView(closing);
        closing.picture.beginRecording(50, 50);
        closing.picture.endRecording();
        // The picture is recorded at 50 by 50 first. The dispatcher's frame must remove the view
        // from the root layout and leave its picture only 1 wide.
        new FrameCallbackDispatcher(2, closing).doFrame(0);
        assertNull(closing.getParent());
        assertEquals(1, closing.picture.getWidth());

        // A one-element array lets the lambda count its runs. Two frames pass, yet the callback
        // must run only once.
        int[] runs = {0};
        ChoreographerUtil.postOnNextFrame(() -> runs[0]++);
        nextFrame();
        nextFrame();
        assertEquals(1, runs[0]);
    }

    @Test
    public void interceptLayoutKeepsTouchesFromItsChildren() {
        TouchInterceptLayout layout = new TouchInterceptLayout(activity);
        Button child = new Button(activity);
        boolean[] clicked = {false};
        child.setOnClickListener(v -> clicked[0] = true);
        layout.addView(child);
        layout.layout(0, 0, 100, 100);
        child.layout(0, 0, 100, 100);
        // Down and up land at (10, 10), inside the button. The click listener must still not fire,
        // because the layout keeps the touch.
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 10, 10, 0));
        assertFalse(clicked[0]);
    }

    @Test
    public void patternVariantFiveDrawsThreeMirroredSquaresInItsColour() {
        PatternDrawable pattern = new PatternDrawable(activity, 5);
        pattern.setBounds(0, 0, 180, 180);
        // In a 180 square each square is 26 wide. The top one spans 77 to 103, and the two below
        // sit at 51 to 77 and 103 to 129, mirrored about x = 90.
        List<Rect> expected = List.of(new Rect(77, 25, 103, 51), new Rect(51, 51, 77, 77), new Rect(103, 51, 129, 77));
        assertEquals(expected, pattern.rects);
        assertEquals(activity.getColor(R.color.niagara_river_variant), pattern.paint.getColor());
    }

    @Test
    public void touchBinderSetsTheRowTouchListener() {
        // ViewHolder is abstract, hence the empty anonymous subclass. Building the TouchBinder
        // alone must install an ItemTouchListener that points back to it.
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(new View(activity)) { };
        TouchBinder binder = new TouchBinder(holder, new ItemBinding(), new TouchState());
        ItemTouchListener listener = (ItemTouchListener) shadowOf(holder.itemView).getOnTouchListener();
        assertSame(binder, listener.binder);
    }

    @Test
    public void placeholderWidgetSizesToItsChildAndCentresIt() {
        MeasuringLinearLayout layout = new MeasuringLinearLayout();
        layout.setPaddingLeft(8);
        layout.setPaddingRight(8);
        ConstraintWidget child = new ConstraintWidget(100, 50);
        layout.add(child);
        // Child width 100 plus padding 8 and 8 gives 116.
        layout.measure(0, 0, 0, 0);
        assertEquals(116, layout.getMeasuredWidth());
        // With Integer.MIN_VALUE as the width mode and a size of 80, the width is capped at 80
        // instead of 116. A minimum width of 150 then pushes it up to 150.
        layout.measure(Integer.MIN_VALUE, 80, 0, 0);
        assertEquals(80, layout.getMeasuredWidth());
        layout.setMinWidth(150);
        layout.measure(0, 0, 0, 0);
        assertEquals(150, layout.getMeasuredWidth());

        // After adding to a solver, the child is centred with bias 0.5, and its right anchor
        // targets the layout itself.
        layout.addToSolver(new LinearSystem(), false);
        assertEquals(0.5f, child.getHorizontalBiasPercent(), 0f);
        assertSame(layout, child.getAnchor(ConstraintAnchor.Type.RIGHT).getTarget().getOwner());
    }
}
