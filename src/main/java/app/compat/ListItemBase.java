package app.compat;

import java.util.List;

/** Makes the list-item model of its items. */
public abstract class ListItemBase {
    public final int kind;
    public final List items;

    public ListItemBase(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    public abstract ListItemModel create();
}
