package app.compat;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** A value created by its initializer on first read, once (Kotlin's synchronized lazy). */
public final class LazyHolder {
    private final Lazy<?> lazy;

    public LazyHolder(Function0<?> initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    public Object getValue() {
        return lazy.getValue();
    }
}
