package app.compat;

/** A switch of a controller: toggling it sets the controller's state. */
public class ToggleHost extends ControllerWrapper {
    public ToggleHost(Controller controller) {
        super(controller);
    }
}
