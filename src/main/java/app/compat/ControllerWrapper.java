/*
 * Holds one Controller, whose ControlState is reached through it.
 */
package app.compat;

/** Wraps a controller. */
public class ControllerWrapper {
    public final Controller controller;

    public ControllerWrapper(Controller controller) {
        this.controller = controller;
    }
}
