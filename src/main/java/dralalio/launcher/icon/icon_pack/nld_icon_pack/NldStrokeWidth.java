package dralalio.launcher.icon.icon_pack.nld_icon_pack;

/** Stroke width of the built-in icon generator's outlines. */
public enum NldStrokeWidth {
    THIN,
    BOLD
}
