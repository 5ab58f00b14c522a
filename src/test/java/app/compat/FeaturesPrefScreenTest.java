/*
 * Checks the features preference screen owned by SettingsActivity: which items it builds into a
 * parent builder, and how its switches follow shared preferences and device state. Each test
 * starts from a freshly set-up activity. Most tests rebuild the screen into a new
 * PrefScreenBuilder after changing a config value or a root or device-admin flag on the device
 * info object. They then read which items appear, their summaries, and the switch fields the build
 * leaves on the screen. Later prefs commits check when a switch's checked state changes. One test
 * works through the activity's real list rows, with a device policy shadow, to check a tap on the
 * lock switch.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import dralalio.launcher.R;
import dralalio.launcher.ui.SettingsActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeaturesPrefScreenTest {
    private SettingsActivity activity;
    private FeaturesPrefScreen screen;

    @Before
    public void open() {
        // setup() takes the activity through create, start and resume, so its screen and prefs
        // exist before each test.
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        screen = activity.screen;
    }

    /**
     * Builds the features screen into the given parent and returns the child screen that was
     * added.
     */
    private PrefScreen build(PrefScreenBuilder parent) {
        return screen.buildScreen(activity, parent);
    }

    /**
     * Collects item keys in display order so a whole layout can be compared as one list.
     */
    private static List<String> keys(PrefScreen built) {
        List<String> keys = new ArrayList<>();
        for (PrefItem item : built.items) {
            keys.add(item.key);
        }
        return keys;
    }

    @Test
    public void settingsActivityBuildsTheFeaturesScreenIntoItsParent() {
        PrefScreenBuilder parent = new PrefScreenBuilder(null, screen.screenHost);
        PrefScreen built = build(parent);
        // The built screen must be the parent's first item.
        assertSame(built, parent.items.get(0));
        assertEquals("pref_screen_features", screen.screenKey());
        assertEquals(List.of("KEY_SCREEN_AT_A_GLANCE", "KEY_NOTIFICATION_INTEGRATION",
                "dralalio.launcher.key.ENABLE_MORNING_MODE", "KEY_HIDDEN_APPS", "KEY_EDIT_MEDIA",
                "KEY_FEATURES_CATEGORY_TIPS", "KEY_POP_UPS_EXPLANATION", "KEY_SEARCH",
                "dralalio.launcher.key.GOOGLE_BUTTON", "KEY_FEATURES_CATEGORY_ADVANCED",
                "dralalio.launcher.key.SHOW_MOST_USED_APPS", "dralalio.launcher.key.SMART_SORT",
                "dralalio.launcher.key.ALWAYS_ALLOW_LANDSCAPE_MODE", "dralalio.launcher.key.ALLOW_HAPTIC_FEEDBACK",
                "KEY_GESTURE_NAVIGATION"), keys(built));
        // Not a low-RAM device: the notification item is selectable with no "unsupported" summary.
        assertTrue(built.items.get(1).selectable);
        // A summaryRes of 0 means no summary resource is set.
        assertEquals(0, built.items.get(1).summaryRes);
    }

    @Test
    public void configFalseGivesTheDotsSwitchMirroredFromPrefs() {
        // The value is set before the build so the item created by the build reflects it.
        screen.configReader.put("allow_notification_summary", Boolean.FALSE);
        PrefScreen built = build(new PrefScreenBuilder(null, screen.screenHost));
        SwitchPref dots = (SwitchPref) built.items.get(1);
        assertSame(dots, screen.notificationDotsPref);
        assertEquals(R.string.notification_onboarding_title, dots.summaryRes);
        assertTrue(dots.selectable);
        // The checked state follows this commit without any refresh call, while the later false
        // value is read after refreshPreferences.
        activity.prefs.edit().putBoolean("dralalio.launcher.key.NOTIFICATION_DOTS", true).commit();
        assertTrue(dots.checked);
        activity.prefs.edit().putBoolean("dralalio.launcher.key.NOTIFICATION_DOTS", false).commit();
        screen.refreshPreferences();
        assertFalse(dots.checked);
    }

    @Test
    public void lockSwitchOnlyWithRootOrAdmin() {
        // The device info here is a DeviceInfoImpl with writable flags; with neither flag set, the
        // lock switch is left out and its field stays null.
        DeviceInfoImpl info = (DeviceInfoImpl) screen.deviceInfo_;
        assertFalse(keys(build(new PrefScreenBuilder(null, screen.screenHost)))
                .contains("dralalio.launcher.key.LOCK_SCREEN_ACTION_ENABLED"));
        assertNull(screen.lockScreenPref);

        info.hasRoot = true;
        build(new PrefScreenBuilder(null, screen.screenHost));
        // With root alone, the summary is just this message.
        String alone = activity.getString(R.string.account_force_sign_out_error_message);
        assertEquals(alone, screen.lockScreenPref.summaryText);

        info.hasRoot = false;
        info.hasDeviceAdmin = true;
        build(new PrefScreenBuilder(null, screen.screenHost));
        // With device admin but no root, the root-required text comes first, joined to the message
        // by " · ".
        assertEquals(activity.getString(R.string.root_required) + " · " + alone, screen.lockScreenPref.summaryText);

        // The switch follows the device's lock state, not the stored value.
        info.lockScreenEnabled = true;
        // Storing false does not uncheck the switch, because its checked state comes from
        // lockScreenEnabled.
        activity.prefs.edit().putBoolean("dralalio.launcher.key.LOCK_SCREEN_ACTION_ENABLED", false).commit();
        assertTrue(screen.lockScreenPref.checked);
    }

    @Test
    public void tappedLockSwitchStaysOnWithDeviceAdmin() {
        // An active admin is registered before a second activity is built, so that activity's
        // screen includes the lock switch.
        shadowOf(activity.getSystemService(DevicePolicyManager.class))
                .setActiveAdmin(new ComponentName(activity, SettingsActivity.class));
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ViewGroup list = settings.findViewById(R.id.settings_list);
        // Rows are matched to the lock switch by comparing each row title with the switch's
        // subtitle, starting from the second child.
        for (int i = 1; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (settings.screen.lockScreenPref.subtitle.toString().equals(((TextView) row.findViewById(R.id.settings_row_title)).getText().toString())) {
                row.performClick();
                assertTrue(((SwitchCompat) row.findViewById(R.id.settings_row_switch)).isChecked());
            }
        }
        // The tap also stores true under the lock key.
        assertTrue(settings.prefs.getBoolean("dralalio.launcher.key.LOCK_SCREEN_ACTION_ENABLED", false));
    }

    @Test
    public void morningSwitchFollowsItsPrefAndClearedPrefsLeaveIt() {
        activity.prefs.edit().putBoolean("dralalio.launcher.key.ENABLE_MORNING_MODE", true).commit();
        assertTrue(screen.morningModePref.checked);
        // A removed key reads back as unchecked.
        activity.prefs.edit().remove("dralalio.launcher.key.ENABLE_MORNING_MODE").commit();
        assertFalse(screen.morningModePref.checked);
        activity.prefs.edit().putBoolean("dralalio.launcher.key.ENABLE_MORNING_MODE", true).commit();
        // clearing reports a null key, which the screen ignores
        activity.prefs.edit().clear().commit();
        // The switch therefore keeps the true it held before the clear, even though the pref is
        // gone.
        assertTrue(screen.morningModePref.checked);
    }
}
