package app.compat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlin.jvm.internal.Ref;

/** Applies a state to a view; kind 8 puts the controller's pending icon on the floating action button, kind 14 ends a wallpaper zoom. */
public final class FabUpdateAction {
    public final Object target;
    public final int kind;
    public final Object state;

    public FabUpdateAction(Object target, int kind, Object state) {
        this.target = target;
        this.kind = kind;
        this.state = state;
    }

    public void apply() {
        if (kind == 14) {
            // The zoom into a tapped wallpaper ended: the wallpaper screen's shared flag clears.
            ((Ref.BooleanRef) state).element = false;
            return;
        }
        if (kind != 8) {
            throw new IllegalStateException("No update of kind " + kind);
        }
        FabIcon icon = ((FabController) state).pendingIcon;
        FloatingActionButton button = (FloatingActionButton) target;
        if (icon != null) {
            button.setImageResource(icon.iconRes);
        } else {
            button.setImageDrawable(null);
        }
    }
}
