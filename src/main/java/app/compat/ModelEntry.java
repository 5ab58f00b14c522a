package app.compat;

import kotlin.jvm.internal.Lambda;

/** Holds Subtitle, the base of the kind-switched lambdas. */
public final class ModelEntry {
    private ModelEntry() {
    }

    /** A lambda of a given arity: Kotlin's Lambda. */
    public abstract static class Subtitle extends Lambda<Object> {
        public Subtitle(int arity) {
            super(arity);
        }
    }
}
