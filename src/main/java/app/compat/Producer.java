package app.compat;

import kotlin.coroutines.Continuation;

/** Produces an image spec for a request. */
public interface Producer {
    Object produce(ActionHandler handler, Continuation continuation);
}
