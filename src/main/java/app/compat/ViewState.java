package app.compat;

/** How a view is placed on its screen; OVERLAY is a panel over the screen's bottom edge. */
public class ViewState {
    public static final ViewState OVERLAY = new ViewState();
}
