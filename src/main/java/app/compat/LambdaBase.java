package app.compat;

import kotlin.jvm.internal.Lambda;

/** Base of the merged lambda classes: Kotlin's own Lambda, which keeps the arity. */
public abstract class LambdaBase extends Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
