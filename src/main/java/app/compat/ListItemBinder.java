/*
 * Bundles a source, layout, config, cache and listener in final fields so they can be passed as
 * one value; the constructor stores each argument unchecked, so nulls are kept.
 */
package app.compat;

public final class ListItemBinder {
    public final ItemSource source;
    public final ItemLayout layout;
    public final ItemConfig config;
    public final ItemCache cache;
    public final ItemListener listener;

    public ListItemBinder(ItemSource source, ItemLayout layout,
                          ItemConfig config, ItemCache cache,
                          ItemListener listener) {
        this.source = source;
        this.layout = layout;
        this.config = config;
        this.cache = cache;
        this.listener = listener;
    }
}
