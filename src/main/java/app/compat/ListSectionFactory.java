package app.compat;

import java.util.List;

/** A section model of a list, in one of its variants. */
public final class ListSectionFactory extends ListItemModel {
    public ListSectionFactory(int variant, List items) {
        super(variant, items);
    }
}
