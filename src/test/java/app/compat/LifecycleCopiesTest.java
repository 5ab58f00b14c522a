/*
 * Checks lifecycle-related helpers under Robolectric. ProcessOwner derives a process-wide state
 * from activity callbacks, EmojiInitTask loads emoji data some time after the first resume, and
 * BackStackState captures a transaction and survives a Parcel round trip. FontLoader returns
 * result codes for a missing provider or a signature mismatch and serves cached typefaces, an
 * accessibility span click performs an action on its node, and InterpolatorCompat wraps a platform
 * insets animation. Tests that move looper time use ShadowLooper so that delayed posts run in a
 * fixed order.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.os.Build;
import android.graphics.Typeface;
import android.os.Parcel;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.provider.FontRequest;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.EmojiCompatInitializer;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LifecycleCopiesTest {
    @Test
    public void processLifecycleFollowsLastActivityPauseAndStop() {
        ProcessOwner owner = new ProcessOwner();
        owner.attach(RuntimeEnvironment.getApplication());
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        // Once the process owner is attached, activity setup alone carries it to RESUMED.
        assertEquals(Lifecycle.State.RESUMED, owner.getLifecycle().getCurrentState());
        activity.pause();
        assertEquals(Lifecycle.State.RESUMED, owner.getLifecycle().getCurrentState());
        // A pause does not lower the state at once. It takes effect only after the delay elapses,
        // which fits within 700 ms of looper time.
        ShadowLooper.idleMainLooper(700, TimeUnit.MILLISECONDS);
        assertEquals(Lifecycle.State.STARTED, owner.getLifecycle().getCurrentState());
        activity.stop();
        assertEquals(Lifecycle.State.CREATED, owner.getLifecycle().getCurrentState());
        // The stop of the last started activity moves the owner to CREATED at once and records
        // that a stop was dispatched.
        assertTrue(owner.stopDispatched);
    }

    @Test
    public void belowApi29TheReportFragmentTellsTheProcessOfStartAndResume() {
        // With SDK_INT at 28 the code takes its path for older platforms.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        ProcessOwner owner = new ProcessOwner();
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).create();
        // made as below API 29: on this API 35 framework onActivityPreCreated would count the activity too
        new ProcessLifecycleCallbacks(owner).onActivityCreated(activity.get(), null);
        // On that path start and resume reach the owner through the report fragment, bringing it
        // to RESUMED.
        activity.start().resume();
        assertEquals(Lifecycle.State.RESUMED, owner.getLifecycle().getCurrentState());
    }

    @Test
    public void emojiLoadsHalfASecondAfterFirstResume() {
        List<String> loads = new ArrayList<>();
        // The loader only records a call, and the manual strategy means loading happens only when
        // the init task asks for it.
        EmojiCompat.reset(new EmojiCompat.Config(callback -> loads.add("load")) { }
                .setMetadataLoadStrategy(EmojiCompat.LOAD_STRATEGY_MANUAL));
        ProcessOwner process = new ProcessOwner();
        ObserverHost host = new ObserverHost(process.getLifecycle());
        host.addObserver(new EmojiInitTask(new EmojiCompatInitializer(), host));
        process.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        // The task removes itself from the process lifecycle on the first resume, so later resumes
        // cannot load again.
        assertEquals(0, process.registry.getObserverCount());
        ShadowLooper.idleMainLooper(499, TimeUnit.MILLISECONDS);
        assertTrue(loads.isEmpty());
        // The load is posted with a 500 ms delay: after 499 ms nothing has run, and the 500th
        // millisecond runs it.
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals(Collections.singletonList("load"), loads);
    }

    @Test
    public void backStackStateSnapshotsOpsAndSurvivesParcel() {
        FragmentTransactionState transaction = new FragmentTransactionState();
        transaction.ops.add(new FragmentOp(1, new FragmentRecord("f1")));
        transaction.ops.add(new FragmentOp(3, null));
        transaction.name = "entry";
        // A transaction that was not added to the back stack is refused.
        assertEquals("Not on back stack", assertThrows(IllegalStateException.class, () -> new BackStackState(transaction)).getMessage());
        transaction.addToBackStack = true;
        BackStackState state = new BackStackState(transaction);
        // Two ops give 12 codes, or 6 ints per op, so index 6 starts the second op with its
        // command 3.
        assertEquals(12, state.opCodes.length);
        assertEquals(3, state.opCodes[6]);
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // The read position must be rewound to 0 before reading, or createFromParcel starts past
        // the written data.
        parcel.setDataPosition(0);
        BackStackState read = BackStackState.CREATOR.createFromParcel(parcel);
        // The op without a fragment round-trips as a null tag.
        assertEquals(java.util.Arrays.asList("f1", null), read.tags);
        assertEquals("entry", read.name);
        assertTrue(java.util.Arrays.equals(state.opCodes, read.opCodes));
    }

    @Test
    public void fontLoaderCacheHitAndMissingProvider() {
        FontRequest request = new FontRequest("no.such.fonts", "no.such.package", "name=Inter", Collections.emptyList());
        // A provider authority that does not resolve gives result code -1.
        assertEquals(-1, FontLoader.requestFont("inter", RuntimeEnvironment.getApplication(), request, 0).resultCode);
        FontLoader.typefaceCache.put("cached", Typeface.MONOSPACE);
        // A cached key returns its typeface even though this request's provider does not exist.
        assertEquals(Typeface.MONOSPACE, FontLoader.requestFont("cached", RuntimeEnvironment.getApplication(), request, 0).typeface);
        PackageInfo fonts = new PackageInfo();
        fonts.packageName = "fonts";
        fonts.signatures = new Signature[] {new Signature(new byte[] {1})};
        fonts.providers = new ProviderInfo[] {new ProviderInfo()};
        fonts.providers[0].authority = fonts.providers[0].packageName = "fonts";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(fonts);
        request = new FontRequest("fonts", "fonts", "name=Inter", Collections.singletonList(Collections.singletonList(new byte[] {2})));
        // The installed provider is signed with byte 1 while the request expects byte 2, which
        // gives result code -2.
        assertEquals(-2, FontLoader.requestFont("inter", RuntimeEnvironment.getApplication(), request, 0).resultCode);
    }

    @Test
    public void accessibilitySpanClickAndInsetsAnimation() {
        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
        // Clicking the span performs action 42 on the wrapped node and passes span id 7 in the
        // arguments bundle.
        new AccessibilityLinkSpan(7, new AccessibilityNodeWrapper(node), 42).onClick(null);
        android.util.Pair<Integer, android.os.Bundle> action = shadowOf(node).getPerformedActionsWithArgs().get(0);
        assertEquals(42, (int) action.first);
        assertEquals(7, action.second.getInt("ACCESSIBILITY_CLICKABLE_SPAN_ID"));


        // The wrapper builds a platform animation with type mask 8 and a 250 ms duration.
        InterpolatorCompat insets = new InterpolatorCompat(8, null, 250L);
        assertEquals(250L, ((PlatformInterpolatorImpl) insets.interpolatorImpl).animation.getDurationMillis());
        assertEquals(8, ((PlatformInterpolatorImpl) insets.interpolatorImpl).animation.getTypeMask());
    }
}
