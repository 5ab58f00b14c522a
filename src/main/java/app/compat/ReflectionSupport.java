package app.compat;

import kotlin.jvm.internal.ReflectionFactory;

/** The reflection factory that Kotlin's Reflection uses when kotlin-reflect is absent. */
public final class ReflectionSupport {
    public static final ReflectionFactory factory = new ReflectionFactory();

    private ReflectionSupport() {
    }
}
