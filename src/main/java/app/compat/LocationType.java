package app.compat;

/** Where the pop-up opens: the favorites of the home screen or the list of all apps. */
public enum LocationType {
    HOME,
    ALL
}
