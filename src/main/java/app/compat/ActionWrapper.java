package app.compat;

/** Wraps an action's state cell (an ActionState). */
public class ActionWrapper {
    public Object state;

    public ActionWrapper(Object state) {
        this.state = state;
    }
}
