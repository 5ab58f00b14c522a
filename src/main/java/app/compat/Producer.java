package app.compat;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** Produces an image spec for a request. */
public interface Producer {
    Object produce(Function1<Object, Object> handler, Continuation continuation);
}
