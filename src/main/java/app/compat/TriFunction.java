package app.compat;

import kotlin.jvm.functions.Function3;

/** A three-argument function (Kotlin's Function3) written as apply. */
public interface TriFunction extends Function3<Object, Object, Object, Object> {
    Object apply(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return apply(first, second, third);
    }
}
