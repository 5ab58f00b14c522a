package app.compat;

/** A one-argument function: Kotlin's Function1, as ActionHandler. */
public interface ListItemTest extends ActionHandler {
}
