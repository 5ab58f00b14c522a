package app.compat;

import java.util.List;

/** The footer model of a list. */
public final class ListFooterFactory extends ListItemModel {
    public ListFooterFactory(List items) {
        super(0, items);
    }
}
