package app.compat;

/** A view's layout state: width in dp; OVERLAY is a panel over the screen's bottom edge. */
public class ViewState {
    public static final ViewState OVERLAY = new ViewState();
    public int width;
}
