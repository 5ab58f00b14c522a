package app.compat;

import java.io.File;

/** The installations' owner state: the lock file guarding the stored entry, usable until deleted. */
public final class StateHolder {
    public final File store;
    public boolean deleted;

    public StateHolder(File store) {
        this.store = store;
    }

    public void lock() {
        if (deleted) {
            throw new IllegalStateException("Installations were deleted");
        }
    }
}
