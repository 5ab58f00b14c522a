/*
 * Maps an integer type code to a new section, header or footer factory over the same items list.
 */
package app.compat;

import java.util.List;

public final class IndexedItemFactory extends ListItemBase {
    public final int type;
    
    public IndexedItemFactory(final int type, List items) {
        super(1, items);
        this.type = type;
    }
    
    @Override
    public final ListItemModel create() {
        // Codes 0 and 2 give sections 0 and 1, codes 1, 3 and 4 give headers 0, 1 and 2, code 5
        // gives a footer, and any other code, negative ones included, falls back to section 2.
        switch (type) {
            case 0:
                return new ListSectionFactory(0, items);
            case 1:
                return new ListHeaderFactory(0, items);
            case 2:
                return new ListSectionFactory(1, items);
            case 3:
                return new ListHeaderFactory(1, items);
            case 4:
                return new ListHeaderFactory(2, items);
            case 5:
                return new ListFooterFactory(items);
            default:
                return new ListSectionFactory(2, items);
        }
    }
}
