/*
 * Robolectric tests for WindowInsetsHelper. They cover light-bar toggles on a real activity's
 * WindowInsetsController, lookups of platform inset types, and key checks on a SparseArray.
 */
package app.compat;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.util.SparseArray;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WindowInsetsHelperTest {
    @Test
    public void togglesLightBars() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WindowInsetsController controller = WindowInsetsHelper.getInsetsController(activity.getWindow());
        WindowInsetsHelper.setLightStatusBars(controller);
        WindowInsetsHelper.setLightNavigationBars(controller);
        // System bar appearance is a bit mask with light status bars at 8 and light navigation
        // bars at 16. Both set gives 24, clearing navigation leaves 8 and clearing status leaves
        // 0, so each helper touches only its own bit.
        assertEquals(24, controller.getSystemBarsAppearance());
        WindowInsetsHelper.clearLightNavigationBars(controller);
        assertEquals(8, controller.getSystemBarsAppearance());
        WindowInsetsHelper.clearLightStatusBars(controller);
        assertEquals(0, controller.getSystemBarsAppearance());
    }

    @Test
    public void looksUpInsetTypesAndKeys() {
        assertEquals(WindowInsets.Type.systemGestures(), WindowInsetsHelper.getSystemGesturesType());
        assertEquals(WindowInsets.Type.displayCutout(), WindowInsetsHelper.getDisplayCutoutType());
        SparseArray<String> array = new SparseArray<>();
        array.put(3, "x");
        // Key 3 was put and key 4 was not; the results are compared as boxed Booleans.
        assertEquals(true, WindowInsetsHelper.sparseContains(array, 3));
        assertEquals(false, WindowInsetsHelper.sparseContains(array, 4));
    }
}
