package app.compat;

import kotlin.jvm.functions.Function0;

/** A function of no arguments: Kotlin's Function0. */
public interface BackCallbackSink extends Function0 {
    @Override
    Object invoke();
}
