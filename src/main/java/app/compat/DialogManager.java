package app.compat;

/** Shared failure of the kind-switched lambdas. */
public final class DialogManager {
    private DialogManager() {
    }

    /** An id that selects no case: always throws. */
    public static void throwUnsupported(Object arg) {
        throw new UnsupportedOperationException("Unsupported lambda kind for " + arg);
    }
}
