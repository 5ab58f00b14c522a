package app.compat;

/** A view's layout state: width in dp. */
public class ViewState {
    public int width;
}
