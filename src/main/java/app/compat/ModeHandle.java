package app.compat;

/** An action mode (AppCompat's ActionMode). */
public class ModeHandle {
}
