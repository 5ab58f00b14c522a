package app.compat;

/** Something that offers pending actions to dialogs. */
public interface PendingHost {
}
