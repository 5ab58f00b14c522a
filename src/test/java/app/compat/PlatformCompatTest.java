/*
 * Checks the PlatformCompat wrappers over newer platform calls: a typed parcelable extra, activity
 * queries with resolve flags, back callbacks on a dialog's dispatcher, audio devices and direct
 * profiles, the release display string and an accessibility action. Most tests seed the platform
 * value first, through a shadow or reflection, and compare the wrapper's result with that value.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.os.UserHandle;
import android.util.Pair;
import android.view.accessibility.AccessibilityNodeInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.google.common.collect.ImmutableList;

import dralalio.launcher.ui.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlatformCompatTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void readsTypedExtras() {
        Bundle extras = new Bundle();
        UserHandle user = Process.myUserHandle();
        extras.putParcelable(Intent.EXTRA_USER, user);
        assertSame(user, PlatformCompat.getUser(extras));
        extras.putParcelable(Intent.EXTRA_USER, new Bundle());
        // getUser reads the extra by type, so a parcelable of another class under the same key
        // yields null rather than a cast error.
        assertNull(PlatformCompat.getUser(extras));
    }

    @Test
    public void queriesLauncherActivities() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(ctx.getPackageName());
        List<ResolveInfo> found = PlatformCompat.queryActivities(ctx.getPackageManager(), main, PlatformCompat.resolveInfoFlagsDefault());
        // The launcher query is limited to this package, and HomeActivity must be the first match.
        assertEquals(HomeActivity.class.getName(), found.get(0).activityInfo.name);
    }

    @Test
    public void registersBackCallbackAtOverlayPriority() {
        // As an app that opts in to predictive back (android:enableOnBackInvokedCallback).
        ctx.getApplicationInfo().setEnableOnBackInvokedCallback(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OnBackInvokedDispatcher dispatcher = PlatformCompat.getViewBackDispatcher(new Dialog(activity));
        OnBackInvokedCallback callback = () -> { };
        PlatformCompat.registerBackCallback(dispatcher, callback);
        // The dispatcher's private mCallbacks list holds callback and priority pairs. A single
        // entry at PRIORITY_OVERLAY proves the priority the wrapper registers with, and the same
        // list object is empty after unregistering.
        List<Pair<?, Integer>> registered = ReflectionHelpers.getField(dispatcher, "mCallbacks");
        assertEquals(List.of(Pair.create(callback, OnBackInvokedDispatcher.PRIORITY_OVERLAY)), registered);
        PlatformCompat.unregisterBackCallback(dispatcher, callback);
        assertTrue(registered.isEmpty());
    }

    @Test
    public void listsAudioDevicesForAttributes() {
        AudioManager audio = ctx.getSystemService(AudioManager.class);
        AudioAttributes attrs = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build();
        AudioDeviceInfo speaker = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER).build();
        shadowOf(audio).setAudioDevicesForAttributes(attrs, ImmutableList.of(speaker));
        assertEquals(List.of(speaker), PlatformCompat.getAudioDevices(audio, attrs));
        // Only devices were seeded, so the direct profiles for the same attributes come back as an
        // empty list, not null.
        assertEquals(List.of(), PlatformCompat.getDirectProfiles(audio, attrs));
    }

    @Test
    public void readsReleaseDisplay() {
        // The static field is overwritten through reflection so that the wrapper's result can be
        // compared with a known string.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "RELEASE_OR_PREVIEW_DISPLAY", "14");
        assertEquals("14", PlatformCompat.getReleaseDisplay());
    }

    @Test
    public void givesTextSuggestionsAction() {
        assertSame(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS, PlatformCompat.getShowTextSuggestionsAction());
    }
}
