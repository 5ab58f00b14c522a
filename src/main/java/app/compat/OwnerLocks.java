package app.compat;

import app.compat.IBwyHUTUbMlHymzTKZ0;
import app.compat.oYghUuLXN0cT8zVFYpOH;

public abstract class OwnerLocks {
    public static final oYghUuLXN0cT8zVFYpOH NO_OWNER = new oYghUuLXN0cT8zVFYpOH("NO_OWNER", 2);

    public static IBwyHUTUbMlHymzTKZ0 createLock() {
        // Each call returns a new lock, built with false.
        return new IBwyHUTUbMlHymzTKZ0(false);
    }
}
