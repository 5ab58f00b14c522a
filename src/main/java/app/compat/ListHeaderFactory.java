package app.compat;

import java.util.List;

/** A header model of a list, in one of its variants. */
public final class ListHeaderFactory extends ListItemModel {
    public ListHeaderFactory(int variant, List items) {
        super(variant, items);
    }
}
