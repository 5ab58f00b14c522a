package app.compat;

/** Size and quality of the icons of Sesame shortcut items. */
public class ShortcutConfig {
    public int iconSize = 48;
    public int iconQuality = 100;
}
