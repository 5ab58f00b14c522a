package dralalio.launcher.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.compat.AdvancedSettingsScreen;
import app.compat.DeviceInfoImpl;
import app.compat.DeviceInfoProvider;
import app.compat.FeaturesPrefScreen;
import app.compat.HelpSettingsScreen;
import app.compat.HomeSettings;
import app.compat.ItemBinding;
import app.compat.MorningModeChecker;
import app.compat.PageHost;
import app.compat.PrefItem;
import app.compat.PrefScreen;
import app.compat.PrefScreenBuilder;
import app.compat.PrefStoreImpl;
import app.compat.PreferenceTracker;
import app.compat.Request;
import app.compat.ScreenContext;
import app.compat.SearchIconProvider;
import app.compat.SearchRouter;
import app.compat.SettingsScreen;
import app.compat.ShortcutManager;
import app.compat.SwitchPref;
import app.compat.ThemeManager;
import app.compat.UnusedDefaults;
import app.compat.UsageTracker;
import app.compat.WidgetHost;

import dralalio.launcher.R;

/**
 * The settings host: shows the Features screen's items, writes a switch's preference when it is
 * toggled and lets the screen mirror preference changes into its switches.
 */
public class SettingsActivity extends Request {
    public FeaturesPrefScreen screen;
    public SharedPreferences prefs;
    public final PreferenceTracker tracker = new PreferenceTracker();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        screen = new FeaturesPrefScreen(new ScreenContext(this), new DeviceInfoProvider(),
                new PrefStoreImpl(prefs), new PageHost(), new SearchIconProvider(),
                new DeviceInfoImpl(this, prefs), new ItemBinding(), new SearchRouter(), new HomeSettings(),
                new ShortcutManager(), null, new UsageTracker(), new WidgetHost(), new MorningModeChecker(),
                new ThemeManager(), new UnusedDefaults());
        PrefScreenBuilder root = new PrefScreenBuilder(null, screen.screenHost);
        PrefScreen built = screen.buildScreen(this, root);
        ((TextView) findViewById(R.id.settings_title)).setText(built.titleRes);
        ViewGroup list = findViewById(R.id.settings_list);
        for (PrefItem item : built.items) {
            list.addView(row(list, item));
        }
        for (SettingsScreen linkScreen : new SettingsScreen[] {new AdvancedSettingsScreen(screen.screenHost, tracker, this),
                new HelpSettingsScreen(screen.screenHost, tracker, this)}) {
            for (PrefItem item : linkScreen.buildScreen(this, root).items) {
                list.addView(row(list, item));
            }
        }
        prefs.registerOnSharedPreferenceChangeListener(screen);
        screen.refreshPreferences();
    }

    @Override
    protected void onDestroy() {
        prefs.unregisterOnSharedPreferenceChangeListener(screen);
        super.onDestroy();
    }

    private View row(ViewGroup list, PrefItem item) {
        View row = getLayoutInflater().inflate(R.layout.settings_row, list, false);
        SwitchCompat toggle = row.findViewById(R.id.settings_row_switch);
        if (item instanceof SwitchPref) {
            SwitchPref pref = (SwitchPref) item;
            pref.checked = prefs.getBoolean(pref.key, pref.enabled);
            toggle.setVisibility(View.VISIBLE);
            toggle.setOnCheckedChangeListener((button, checked) -> {
                if (checked == pref.checked) {
                    return;
                }
                pref.checked = checked;
                if (pref.changeListener != null) {
                    pref.changeListener.onPreferenceChange(pref, checked);
                }
                prefs.edit().putBoolean(pref.key, checked).apply();
                bind(row, pref);
            });
        }
        row.setOnClickListener(v -> {
            if (item instanceof SwitchPref) {
                toggle.toggle();
            }
            if (item.clickListener != null) {
                item.clickListener.onPreferenceClick(item);
            }
        });
        item.onApply = () -> bind(row, item);
        bind(row, item);
        return row;
    }

    private void bind(View row, PrefItem item) {
        TextView title = row.findViewById(R.id.settings_row_title);
        TextView summary = row.findViewById(R.id.settings_row_summary);
        ImageView icon = row.findViewById(R.id.settings_row_icon);
        title.setText(item.subtitle != null ? item.subtitle : item.titleRes != 0 ? getText(item.titleRes) : "");
        int summaryRes = item.summaryRes;
        if (item instanceof SwitchPref) {
            SwitchPref pref = (SwitchPref) item;
            ((SwitchCompat) row.findViewById(R.id.settings_row_switch)).setChecked(pref.checked);
            if (pref.checked && pref.summaryOnRes != 0) {
                summaryRes = pref.summaryOnRes;
            }
        }
        CharSequence text = item.summaryText != null ? item.summaryText : summaryRes != 0 ? getText(summaryRes) : null;
        summary.setText(text);
        summary.setVisibility(text == null ? View.GONE : View.VISIBLE);
        if (item.iconRes != 0) {
            icon.setImageResource(item.iconRes);
        }
        row.setEnabled(item.selectable);
        row.setClickable(item.selectable);
    }
}
