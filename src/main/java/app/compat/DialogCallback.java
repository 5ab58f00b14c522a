package app.compat;

import kotlin.jvm.functions.Function2;

/** A two-argument function: Kotlin's Function2. */
public interface DialogCallback extends Function2<Object, Object, Object> {
    @Override
    Object invoke(Object first, Object second);
}
