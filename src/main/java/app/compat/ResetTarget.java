package app.compat;

/** What IconResetter resets. */
public enum ResetTarget {
    ALL_ICONS,
    ALL_LABELS,
    APP_ALL_PROPERTIES
}
