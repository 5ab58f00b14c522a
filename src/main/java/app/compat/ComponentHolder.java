/*
 * Immutable bundle of seven collaborators, passed in together through the constructor and exposed
 * as public final fields, with no logic of its own.
 */
package app.compat;

public final class ComponentHolder {
    public final  UriSource uri;
    public final BitmapRef secondItem;
    public final  ContextProvider context;
    public final TouchState fourthItem;
    public final  SearchResultFactory fifthItem;
    public final ItemConfig sixthItem;
    public final  IconLoader iconLoader;

    /**
     * Parameter names do not describe the fields; each argument is stored by position, so the
     * third goes to context and the seventh to iconLoader.
     */
    public ComponentHolder(
        UriSource                uri,
        
        
        BitmapRef                searchProgress,
        
        ContextProvider context,
        
        
        TouchState                buttonBarOffsetDp,
        
        SearchResultFactory targetApi,
        
        
        ItemConfig             hasInternet,
        IconLoader     iconLoader
    ) {
        
        this.uri = uri;
        
        this.secondItem = searchProgress;
        
        this.context = context;
        
        this.fourthItem = buttonBarOffsetDp;
        
        this.fifthItem = targetApi;
        
        this.sixthItem = hasInternet;
        this.iconLoader = iconLoader;
    }

}
