/*
 * Kotlin callable reference usable as a no-argument function. getTypeName returns the simple class
 * name of the bound receiver. unwrapSelf touches the reflection factory and returns this same
 * object.
 */
package app.compat;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KCallable;

public final class TypeNameValue extends CallableReferenceBase implements Function0 {
    public TypeNameValue(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final Object getTypeName() {
        // A null receiver makes this throw NullPointerException.
        return receiver.getClass().getSimpleName();
    }

    @Override
    public final KCallable unwrapSelf() {
        ReflectionSupport.factory.getClass();
        return this;
    }


}
