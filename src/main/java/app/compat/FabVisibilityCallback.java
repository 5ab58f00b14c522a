/*
 * Swaps the floating action button's icon while the button is out of sight. FloatingActionButton
 * calls onHidden once its hide finishes. The update then runs on the hidden button, and show
 * brings the button back with its new icon.
 */
package app.compat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** Once the button has hidden, applies the update and shows it again. */
public final class FabVisibilityCallback extends FloatingActionButton.OnVisibilityChangedListener {
    public final FabIconLoader loader;
    public final FabController controller;
    public final FabUpdateAction update;
    public final int kind;

    public FabVisibilityCallback(FabIconLoader loader, FabController controller, FabUpdateAction update, int kind) {
        this.loader = loader;
        this.controller = controller;
        this.update = update;
        this.kind = kind;
    }

    @Override
    public void onHidden(FloatingActionButton button) {
        // The update runs before show, so the icon change never appears on screen.
        update.apply();
        button.show();
    }
}
