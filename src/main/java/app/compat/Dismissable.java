package app.compat;

/** Something shown that can be closed, such as a dialog. */
public interface Dismissable {
    void dismiss();
}
