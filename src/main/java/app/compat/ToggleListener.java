package app.compat;

/** Told when a switch is toggled; returns whether it handled the toggle. */
public interface ToggleListener {
    boolean onToggle(boolean checked);
}
