/*
 * Finds Throwable's public addSuppressed(Throwable) method once, when the class initialises, and
 * publishes it in a static field for reflective calls. The scan walks getMethods() in order and
 * stops at the first method with that name and exactly one Throwable parameter.
 */
package app.compat;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

public abstract class ThrowableExtensions {
    public static final Method addSuppressedMethod;

    static {
        Method method;
        Method[] methods = Throwable.class.getMethods();
        int length = methods.length;
        int i = 0;
        // Method is reset to null before the bounds check, so if no method matches, the field ends
        // up null rather than holding the last method examined.
        while (true) {
            method = null;
            if (i >= length) {
                break;
            }
            method = methods[i];
            if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                Class[] parameterTypes = method.getParameterTypes();
                if (Intrinsics.areEqual(parameterTypes.length == 1 ? parameterTypes[0] : null, Throwable.class)) {
                    break;
                }
            }
            i++;
        }
        addSuppressedMethod = method;
        // Looks up getSuppressed; the result is not kept
        for (Method method2 : methods) {
            if (Intrinsics.areEqual(method2.getName(), "getSuppressed")) {
                break;
            }
        }
    }
}
