package app.compat;

/** The look of a dialog row. */
public enum DialogStyle {
    DEFAULT
}
