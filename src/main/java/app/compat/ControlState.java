package app.compat;

/** The state a controller shows. */
public final class ControlState {
    public boolean enabled;
}
