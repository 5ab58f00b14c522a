package app.compat;

import java.util.Collection;

/** A CallbackRegistry entry: runs when one of its owners is dispatched. */
public abstract class Callback {
    public final Collection<? extends ItemOwner> owners;

    protected Callback(Collection<? extends ItemOwner> owners) {
        this.owners = owners;
    }

    public abstract void invoke();
}
