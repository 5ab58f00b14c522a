/*
 * Static wrappers over window inset APIs: getting a window's insets controller, switching system
 * bar appearance bits, and returning inset type masks.
 */
package app.compat;

import android.os.ext.SdkExtensions;
import android.util.SparseArray;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public abstract class WindowInsetsHelper {
    public static void setLightNavigationBars(WindowInsetsController controller) {
        // setSystemBarsAppearance changes only the bits in its second argument, the mask;
        // appearance 16 with mask 16 turns that bit on and leaves all other bits as they were.
        controller.setSystemBarsAppearance(16, 16);
    }

    public static void clearLightStatusBars(WindowInsetsController controller) {
        // Appearance 0 with mask 8 clears bit 8 alone, so the bit set by setLightNavigationBars is
        // untouched.
        controller.setSystemBarsAppearance(0, 8);
    }

    public static int getExtensionVersionR() {
        return SdkExtensions.getExtensionVersion(30);
    }

    public static boolean sparseContains(SparseArray array, int key) {
        return array.contains(key);
    }

    public static WindowInsetsController getInsetsController(Window window) {
        return window.getInsetsController();
    }

    public static void clearLightNavigationBars(WindowInsetsController controller) {
        // Same mask as setLightNavigationBars, with the bit cleared instead of set.
        controller.setSystemBarsAppearance(0, 16);
    }

    public static int getDisplayCutoutType() {
        // Inset types are int bit masks, so results of these getters can be OR-ed to query several
        // types at once.
        return WindowInsets.Type.displayCutout();
    }

    public static void setLightStatusBars(WindowInsetsController controller) {
        // Pairs with clearLightStatusBars: same mask 8, with the bit set instead of cleared.
        controller.setSystemBarsAppearance(8, 8);
    }

    public static int getMandatorySystemGesturesType() {
        return WindowInsets.Type.mandatorySystemGestures();
    }

    public static int getSystemGesturesType() {
        return WindowInsets.Type.systemGestures();
    }

    public static int getCaptionBarType() {
        return WindowInsets.Type.captionBar();
    }

    public static int getTappableElementType() {
        return WindowInsets.Type.tappableElement();
    }
}
