package app.compat;

import kotlin.jvm.internal.PropertyReference0;
import kotlin.reflect.KCallable;

/**
 * A bound property reference usable as a no-argument function: Kotlin's PropertyReference0, whose
 * get() is getTypeName() and whose computeReflected() is unwrapSelf() here.
 */
public abstract class CallableReferenceBase extends PropertyReference0 implements KCallable {
    public CallableReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    public abstract Object getTypeName();

    public abstract KCallable unwrapSelf();

    @Override
    public Object get() {
        return getTypeName();
    }

    @Override
    protected KCallable computeReflected() {
        return unwrapSelf();
    }
}
