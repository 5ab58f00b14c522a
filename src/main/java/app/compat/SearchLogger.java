package app.compat;

/** Logs home-screen searches; held by the screenshot tool. */
public class SearchLogger {
}
