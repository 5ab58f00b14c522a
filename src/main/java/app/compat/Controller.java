package app.compat;

/** Controls one item; keeps its state. */
public class Controller {
    public final ControlState state = new ControlState();
}
