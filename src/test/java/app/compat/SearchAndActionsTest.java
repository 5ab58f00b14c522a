/*
 * Tests search in HomeActivity and the actions its results start, with Robolectric recording each
 * started activity. Queries enter through the SearchView, submitted directly or through the
 * field's editor action, and result rows are read from searchResults. UniqueCharFilter is checked
 * on SearchEntry objects built by hand. BatteryOptimizationAction is invoked with several type
 * codes, including one with a vendor manufacturer set and one with
 * BuildFlags.supportsBatteryOptimization turned off and restored in finally.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import dralalio.launcher.ui.HomeActivity;

import java.util.LinkedHashSet;

import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchAndActionsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void privateSpaceLabelGivesLockResultThatOpensItsSettings() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // This query yields one row whose click opens the privacy settings, while the shorter
        // "Anycons" yields none.
        home.searchView.setQuery("ANYCONS style gradient", true);
        assertEquals(1, home.searchResults.getChildCount());
        TextView row = (TextView) home.searchResults.getChildAt(0);
        assertEquals("Calendar preview event movie night", row.getText().toString());
        row.performClick();
        assertEquals(Settings.ACTION_PRIVACY_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());

        home.searchView.setQuery("Anycons", true);
        assertEquals(0, home.searchResults.getChildCount());
    }

    @Test
    public void keyboardActionSubmitsTheField() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // search_src_text is the SearchView's inner text field, so the editor action on it must
        // submit the query just as setQuery with submit does.
        TextView field = home.searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        field.setText("Anycons style gradient");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(1, home.searchResults.getChildCount());
    }

    @Test
    public void uniqueCharFilterKeepsFirstMatchPerKey() {
        // The shared set holds keys already let through: "alpha" under k comes back unchanged, a
        // later entry under k gets null, and "xyz" under m gets null too.
        UniqueCharFilter filter = new UniqueCharFilter('a', new LinkedHashSet());
        SearchEntry first = entry("k", "alpha");
        assertSame(first, filter.invoke(first));
        assertNull(filter.invoke(entry("k", "banana")));
        assertNull(filter.invoke(entry("m", "xyz")));
    }

    private static SearchEntry entry(String key, String text) {
        // Only key and info are set; info is an already computed Lazy holding the text.
        SearchEntry entry = new SearchEntry(null);
        entry.key = key;
        entry.info = LazyKt.lazyOf(text);
        return entry;
    }

    @Test
    public void batteryActionsOpenTheirSettingsFromTheView() throws Exception {
        View view = new View(app);
        // Type 1 runs under runBlocking with a real continuation and starts the settings screen
        // with this action.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new BatteryOptimizationAction(1, app, null).invoke(scope, view, c));
        assertEquals("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS",
                shadowOf(app).getNextStartedActivity().getAction());

        // Type 0 starts nothing; with a vendor manufacturer set, type 7 starts an explicit
        // component in that vendor's package.
        new BatteryOptimizationAction(0, app, null).invoke(GlobalScope.INSTANCE, view, null);
        assertNull(shadowOf(app).getNextStartedActivity());
        ShadowBuild.setManufacturer("Xiaomi");
        new BatteryOptimizationAction(7, app, null).invoke(GlobalScope.INSTANCE, view, null);
        Intent vendor = shadowOf(app).getNextStartedActivity();
        assertEquals("com.miui.securitycenter", vendor.getComponent().getPackageName());

        // The flag is static, so finally restores it for other tests; while it is off, type 2
        // throws and starts nothing.
        BuildFlags.supportsBatteryOptimization = false;
        try {
            assertThrows(IllegalArgumentException.class,
                    () -> new BatteryOptimizationAction(2, app, null).invoke(GlobalScope.INSTANCE, view, null));
            assertNull(shadowOf(app).getNextStartedActivity());
        } finally {
            BuildFlags.supportsBatteryOptimization = true;
        }
    }
}
