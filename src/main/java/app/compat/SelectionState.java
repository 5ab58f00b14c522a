package app.compat;

/** Whether a selection is still in progress; shared by the parts that act on it. */
public class SelectionState {
    public boolean active;
}
