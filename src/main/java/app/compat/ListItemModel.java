package app.compat;

import java.util.List;

/** A list-item model over its items; variant picks the style of its kind. */
public abstract class ListItemModel {
    public final int variant;
    public final List items;

    protected ListItemModel(int variant, List items) {
        this.variant = variant;
        this.items = items;
    }
}
