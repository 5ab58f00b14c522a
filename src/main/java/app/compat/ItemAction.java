package app.compat;

/** An action offered on a search result, by its id. */
public class ItemAction {
    public final String id;

    public ItemAction(String id) {
        this.id = id;
    }
}
