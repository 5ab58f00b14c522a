package app.compat;

import kotlin.reflect.KCallable;

/** A callable's reflective handle: Kotlin's KCallable. */
public interface CallableDescriptor extends KCallable {
}
