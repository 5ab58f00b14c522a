package app.compat;

/** The app's event hub. */
public interface EventHub {
}
