package app.compat;

/** Logs home-screen searches; the settings and search classes and the screenshot tool are built with it and keep it. */
public class SearchLogger {
}
