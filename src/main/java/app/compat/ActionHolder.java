/*
 * A mutable box around one action, which can be replaced after construction.
 */
package app.compat;

/** Holds an action. */
public class ActionHolder {
    public Object action;

    public ActionHolder(Object action) {
        this.action = action;
    }
}
