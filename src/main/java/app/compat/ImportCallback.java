package app.compat;

/** A notification setting whose switch needs the notification permission (UiActionLambda kind 7). */
public class ImportCallback extends Setting {
    public ImportCallback(int id) {
        super(id);
    }
}
