package app.compat;

import kotlin.jvm.functions.Function1;

/** A one-argument function: Kotlin's Function1. */
public interface ActionHandler extends Function1<Object, Object> {
    @Override
    Object invoke(Object arg);
}
