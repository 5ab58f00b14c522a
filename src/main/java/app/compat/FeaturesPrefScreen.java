/*
 * Builds the features preference screen and keeps three of its switches in step with stored
 * values. buildScreen adds items, switches and categories to a builder nested under the parent,
 * then attaches the finished screen to the parent. Which entries appear depends on low-RAM checks,
 * build flags, remote config values, a tablet resource and root or device-admin status. The
 * notification-dots, morning-mode and lock-screen switches are kept in fields only when they are
 * created. onSharedPreferenceChanged and refreshPreferences later reread the current value and
 * update a stored switch only when its checked state differs.
 */
package app.compat;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.R;

import kotlin.jvm.internal.Intrinsics;

import np.NPFog;

/**
 * Several listeners are built with this screen plus an integer selector, and that selector chooses
 * which action each one runs.
 */
public final class FeaturesPrefScreen extends BasePreferenceScreen {
    /**
     * Null until buildScreen runs, and stays null when morning mode is unavailable, so each reader
     * checks for null first.
     */
    public SwitchPref morningModePref;
    /**
     * Set only when buildScreen takes the plain-switch notification branch and stays null after
     * the integration branch, so refreshNotificationDots does nothing then.
     */
    public SwitchPref notificationDotsPref;
    /**
     * Set only when the device has root or device admin, and stays null otherwise.
     */
    public SwitchPref lockScreenPref;
    public final PrefStore prefStore;
    public final PageHost pageHost;
    public final SearchIconProvider appFeatures;
    public final DeviceInfo deviceInfo_;
    public final ItemBinding uiSettings;
    public final SearchRouter policy;
    public final HomeSettings homeSettings;
    public final ShortcutManager shortcutManager;
    public final CompatMarker favoriteStore;
    public final UsageTracker usageTracker;
    public final WidgetHost widgetHost;
    public final MorningModeChecker morningModeChecker;
    public final ThemeManager themeManager;
    /**
     * Captured once from the provider at construction and decides the summary and selectability of
     * the notification entries; a later change in the provider is not seen.
     */
    public final boolean hasLowRam;

    public FeaturesPrefScreen(
            ScreenContext screenContext,
            DeviceInfoProvider deviceInfoProvider,
            PrefStore prefStore,
            PageHost pageHost,
            SearchIconProvider appFeatures,
            DeviceInfo deviceInfo,
            ItemBinding uiSettings,
            SearchRouter policy,
            HomeSettings homeSettings,
            ShortcutManager shortcutManager,
            CompatMarker favoriteStore,
            UsageTracker usageTracker,
            WidgetHost widgetHost,
            MorningModeChecker morningModeChecker,
            ThemeManager themeManager,
            UnusedDefaults defaultHelper) {
        // The key given to the base class differs from the one screenKey returns; both are fixed
        // strings.
        super(screenContext, "KEY_SCREEN_FEATURE");
        this.prefStore = prefStore;
        this.pageHost = pageHost;
        this.appFeatures = appFeatures;
        this.deviceInfo_ = deviceInfo;
        this.uiSettings = uiSettings;
        this.policy = policy;
        this.homeSettings = homeSettings;
        this.shortcutManager = shortcutManager;
        this.favoriteStore = favoriteStore;
        this.usageTracker = usageTracker;
        this.widgetHost = widgetHost;
        this.morningModeChecker = morningModeChecker;
        this.themeManager = themeManager;
        this.hasLowRam = deviceInfoProvider.lowRam;
    }

    @Override
    public final String screenKey() {
        return "pref_screen_features";
    }

    @Override
    public final PrefScreen buildScreen(Request request, PrefScreenBuilder parentScreenBuilder) {
        // Nested under the parent builder so the finished screen can be attached to it at the end.
        PrefScreenBuilder screenBuilder = new PrefScreenBuilder(parentScreenBuilder, screenHost);
        screenBuilder.titleRes = R.string.pref_category_features;
        screenBuilder.summaryRes = R.string.pref_category_features_summary_v2;
        screenBuilder.iconRes = R.drawable.ic_ip_act_star;
        screenBuilder.enabled = false;

        // Subscreen for at a glance
        PrefItem atAGlanceItem = new PrefItem("KEY_SCREEN_AT_A_GLANCE");
        atAGlanceItem.titleRes = R.string.pref_category_home_widget;
        atAGlanceItem.summaryRes = R.string.pref_category_home_widget_summary_v2;
        atAGlanceItem.iconRes = R.drawable.ic_ip_act_at_a_glance;
        // Selector 0 opens the at-a-glance subscreen.
        atAGlanceItem.clickListener = new FeatureScreenListener(this, 0);
        screenBuilder.add(atAGlanceItem);

        // Notifications
        if (!DeviceModelProvider.isLowRam()) {
            if (BuildFlags.notificationIntegration
                    && !Intrinsics.areEqual(configReader.get("allow_notification_summary"), Boolean.FALSE)) {
                PrefItem notifView = new PrefItem("KEY_NOTIFICATION_INTEGRATION");
                notifView.iconRes = R.drawable.ic_ip_act_message;
                notifView.titleRes = R.string.notifications;
                if (hasLowRam) {
                    notifView.summaryRes = R.string.pref_notifications_unsupported_low_ram;
                }
                // On low-RAM devices the entry stays visible with the unsupported summary but
                // cannot be selected; apply() follows these state changes.
                notifView.selectable = !hasLowRam;
                notifView.apply();
                notifView.clickListener = new FeatureScreenActionListener(this, 1);
                screenBuilder.add(notifView);
            } else {
                SwitchPref notifDots = new SwitchPref("dralalio.launcher.key.NOTIFICATION_DOTS");
                notifDots.enabled = false;
                notifDots.titleRes = R.string.pref_notification_previews;
                notifDots.summaryRes = hasLowRam
                        ? R.string.pref_notifications_unsupported_low_ram
                        : R.string.notification_onboarding_title;
                notifDots.selectable = !hasLowRam;
                notifDots.apply();
                notifDots.iconRes = R.drawable.ic_ip_act_message;
                notifDots.changeListener = new FeatureScreenListener(this, 2);
                screenBuilder.add(notifDots);
                // Kept so refreshNotificationDots and preference changes can resync the checked
                // state later.
                notificationDotsPref = notifDots;
            }
        }

        // Morning mode
        if (morningModeChecker.isMorningModeAvailable()) {
            SwitchPref morningMode = new SwitchPref("dralalio.launcher.key.ENABLE_MORNING_MODE");
            morningMode.titleRes = R.string.morning_mode;
            morningMode.summaryRes = R.string.morning_mode_summary;
            morningMode.iconRes = R.drawable.ic_ip_act_sun_horizon;
            morningMode.enabled = false;
            morningMode.changeListener = new FeatureScreenActionListener(this, 2);
            screenBuilder.add(morningMode);
            morningModePref = morningMode;
        }

        // Hide apps
        PrefItem hideApps = new PrefItem("KEY_HIDDEN_APPS");
        hideApps.titleRes = R.string.category_blacklist;
        hideApps.summaryRes = R.string.hide_apps_optimize_app_list;
        hideApps.iconRes = R.drawable.ic_ip_act_eye_crossed;
        hideApps.clickListener = new FeatureScreenItemListener(this, 2);

        // Music
        PrefItem editMediaInfo = DialogFactory.createItem(screenBuilder, hideApps, "KEY_EDIT_MEDIA");
        editMediaInfo.subtitle = resString(request, R.string.category_music_v2);
        editMediaInfo.summaryRes = R.string.app_options_music_summary;
        editMediaInfo.iconRes = R.drawable.ic_ip_cat_music;
        editMediaInfo.clickListener = new FeatureScreenActionListener(this, 0);
        screenBuilder.add(editMediaInfo);

        // Power user
        PrefCategory tipsCategory = new PrefCategory("KEY_FEATURES_CATEGORY_TIPS");
        tipsCategory.titleRes = R.string.pref_category_power_users;
        screenBuilder.add(tipsCategory);

        PrefItem popUpInfo = new PrefItem("KEY_POP_UPS_EXPLANATION");
        popUpInfo.titleRes = R.string.pop_up_explanation_title;
        popUpInfo.iconRes = R.drawable.ic_ip_act_pop_up;
        popUpInfo.clickListener = new FeatureScreenItemListener(this, 0);
        // Same pattern as above: the pop-up explanation item is passed in and a search item comes
        // back.
        PrefItem searchItem = DialogFactory.createItem(screenBuilder, popUpInfo, "KEY_SEARCH");
        searchItem.titleRes = R.string.pref_category_search;
        searchItem.iconRes = R.drawable.ic_ip_act_search;
        searchItem.clickListener = new SearchAndLayoutListener(this);
        screenBuilder.add(searchItem);

        SwitchPref niagaraButton = new SwitchPref("dralalio.launcher.key.GOOGLE_BUTTON");
        niagaraButton.titleRes = R.string.pref_niagara_button_title;
        niagaraButton.summaryRes = R.string.pref_niagara_button_summary;
        niagaraButton.iconRes = R.drawable.ic_ip_act_niagara_button;
        niagaraButton.changeListener = new GestureButtonListener(this);
        screenBuilder.add(niagaraButton);

        // Lock screen
        DeviceInfoImpl deviceInfoImpl = (DeviceInfoImpl) this.deviceInfo_;
        // The lock-screen switch exists only with root or device admin.
        if (deviceInfoImpl.hasRoot || deviceInfoImpl.hasDeviceAdmin) {
            SwitchPref lockScreenSwitch = new SwitchPref("dralalio.launcher.key.LOCK_SCREEN_ACTION_ENABLED");
            lockScreenSwitch.subtitle = resString(request, R.string.pref_lock_screen_implementation);
            Context context = appContext;
            // The resource id goes through NPFog.d before it is resolved, and the same id is later
            // handed to the change listener.
            int summaryResId = NPFog.d(R.string.account_force_sign_out_error_message);
            String deviceOwner = context.getString(summaryResId);

            // With root the summary is the resolved string alone; with only device admin it is
            // joined with the root-required text using the dot separator resource.
            if (deviceInfoImpl.hasRoot) {
                lockScreenSwitch.summaryText = deviceOwner;
            } else {
                lockScreenSwitch.summaryText = ResourceText.join(context, R.string.concatenation_dot,
                        R.string.root_required, 0, null, deviceOwner, 12);
            }

            lockScreenSwitch.iconRes = R.drawable.ic_ip_act_power_settings;
            ScreenCallback lockMethodCallback = new ScreenCallback(20, this);
            // The listener gets the subtitle string id, the same summary id and the callback
            // created above.
            lockScreenSwitch.changeListener = new LockScreenActionChangeListener(this,
                    R.string.pref_lock_screen_implementation, summaryResId, lockMethodCallback);
            screenBuilder.add(lockScreenSwitch);
            lockScreenPref = lockScreenSwitch;
        }

        // Advanced section
        PrefCategory advanced = new PrefCategory("KEY_FEATURES_CATEGORY_ADVANCED");
        advanced.titleRes = R.string.pref_advanced;
        screenBuilder.add(advanced);

        SwitchPref showMostUsedApps = new SwitchPref("dralalio.launcher.key.SHOW_MOST_USED_APPS");
        showMostUsedApps.enabled = true;
        showMostUsedApps.titleRes = R.string.pref_show_most_used;
        showMostUsedApps.summaryRes = R.string.app_options_suggestions_add_summary_v2;
        // Selector 1 of the generic listener, distinct from selector 0 used for the at-a-glance
        // item.
        showMostUsedApps.clickListener = new FeatureScreenListener(this, 1);
        screenBuilder.add(showMostUsedApps);

        SwitchPref smartSort = new SwitchPref("dralalio.launcher.key.SMART_SORT");
        smartSort.enabled = true;
        smartSort.titleRes = R.string.pref_smart_sort;
        smartSort.summaryRes = R.string.pref_smart_sort_summary_v2;
        smartSort.clickListener = new FeatureScreenItemListener(this, 1);
        screenBuilder.add(smartSort);

        // The tablet resource picks exactly one of two switches: two-column layout on tablets,
        // home-screen rotation otherwise.
        if (request.getResources().getBoolean(R.bool.is_tablet)) {
            SwitchPref twoColumnLayout = new SwitchPref("dralalio.launcher.key.USE_2C_LAYOUT_ON_LARGE_SCREEN");
            twoColumnLayout.enabled = true;
            twoColumnLayout.titleRes = R.string.pref_large_screen_two_column_layout;
            twoColumnLayout.summaryRes = R.string.pref_large_screen_two_column_layout_summary;
            twoColumnLayout.changeListener = new SearchAndLayoutListener(this);
            screenBuilder.add(twoColumnLayout);
        } else {
            SwitchPref alwaysAllowRotation = new SwitchPref("dralalio.launcher.key.ALWAYS_ALLOW_LANDSCAPE_MODE");
            // The rotation switch gets no listener here, unlike the two-column switch.
            alwaysAllowRotation.enabled = false;
            alwaysAllowRotation.titleRes = R.string.pref_allow_home_screen_rotation;
            alwaysAllowRotation.summaryRes = R.string.pref_allow_home_screen_rotation_summary;
            screenBuilder.add(alwaysAllowRotation);
        }

        SwitchPref hapticFeedback = new SwitchPref("dralalio.launcher.key.ALLOW_HAPTIC_FEEDBACK");
        hapticFeedback.enabled = true;
        hapticFeedback.titleRes = R.string.pref_allow_haptic_feedback;
        hapticFeedback.summaryRes = R.string.pref_allow_haptic_feedback_summary_off;
        // The summary shown depends on the switch state: summaryOnRes when on, summaryRes when
        // off.
        hapticFeedback.summaryOnRes = R.string.pref_allow_haptic_feedback_summary_on;
        // Selector 7, and unlike the other listeners this one also gets the request.
        hapticFeedback.changeListener = new ContextualChangeListener(this, 7, request);
        screenBuilder.add(hapticFeedback);

        // gesture navigation
        if (Intrinsics.areEqual(configReader.get("force_show_gesture_navigation_explainer"), Boolean.TRUE) ||
                (BuildFlags.gestureNavigation && !BuildFlags.gestureNavHidden)) {
            PrefItem gestureNav = new PrefItem("KEY_GESTURE_NAVIGATION");
            gestureNav.titleRes = R.string.dialog_gesture_navigation_title;
            gestureNav.clickListener = new GestureButtonListener(this);
            screenBuilder.add(gestureNav);
        }

        // The same screen object is added to the parent and returned.
        PrefScreen screen = screenBuilder.build();
        parentScreenBuilder.add(screen);
        return screen;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // A null key carries no preference to match, so nothing is refreshed.
        if (key == null) {
            return;
        }
        switch (key) {
            case "dralalio.launcher.key.NOTIFICATION_DOTS":
                refreshNotificationDots();
                break;
            case "dralalio.launcher.key.LOCK_SCREEN_ACTION_ENABLED":
                // The lock-screen state comes from device info, not from sharedPreferences, so the
                // changed stored value is used only as a trigger here.
                final SwitchPref lockScreen = lockScreenPref;
                if (lockScreen == null) {
                    return;
                }
                boolean lockScreenEnabled = ((DeviceInfoImpl) deviceInfo_).lockScreenEnabled;
                // Returning when already in sync skips a redundant setChecked and apply.
                if (lockScreen.checked == lockScreenEnabled) {
                    return;
                }
                lockScreen.setChecked(lockScreenEnabled);
                lockScreen.apply();
                break;
            case "dralalio.launcher.key.ENABLE_MORNING_MODE":
                final SwitchPref morning = morningModePref;
                if (morning == null) {
                    return;
                }
                // A missing key reads as false, which unchecks the switch if it was on.
                boolean morningEnabled = sharedPreferences.getBoolean(
                        "dralalio.launcher.key.ENABLE_MORNING_MODE", false);
                if (morning.checked == morningEnabled) {
                    return;
                }
                morning.setChecked(morningEnabled);
                morning.apply();
                break;
        }
    }

    @Override
    public final void refreshPreferences() {
        // Only notification dots are resynced here; lock screen and morning mode are updated only
        // through onSharedPreferenceChanged.
        refreshNotificationDots();
    }

    public final void refreshNotificationDots() {
        SwitchPref notifDots = notificationDotsPref;
        if (notifDots == null) return;
        // Reads through the concrete PrefStoreImpl prefs, so a different PrefStore implementation
        // would fail the cast; a missing key counts as false.
        boolean enabled = ((PrefStoreImpl) prefStore).prefs.getBoolean("dralalio.launcher.key.NOTIFICATION_DOTS", false);
        // setChecked and apply run only on a real change, for example when the switch shows off
        // but the stored value is true.
        if (notifDots.checked != enabled) {
            notifDots.setChecked(enabled);
            notifDots.apply();
        }
    }
}
