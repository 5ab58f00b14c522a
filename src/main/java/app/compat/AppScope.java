package app.compat;

/** The application's long-lived scope, handed to services. */
public class AppScope {
}
