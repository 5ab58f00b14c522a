package app.compat;

/** A request handed to an action handler when its view is clicked. */
public class ActionRequest {
    public final Object value;

    public ActionRequest(Object value) {
        this.value = value;
    }
}
