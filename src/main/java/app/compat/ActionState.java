package app.compat;

/** A state cell holding one value. */
public class ActionState {
    public Object value;
}
