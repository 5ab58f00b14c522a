/*
 * A two-argument suspend block whose body returns whatever owner.produce() yields. Each instance
 * built by create keeps the same owner and takes only the new continuation.
 */
package app.compat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ScopeCoroutine extends SuspendBlock implements Function2<Object, Object, Object> {
  public final Producer2 owner;

  public ScopeCoroutine(Producer2 owner, Continuation continuation) {
    super(2, continuation);
    this.owner = owner;
  }

  @Override
  public final Object invoke(Object value, Object continuation) {
    CoroutineScope coroutineResult = (CoroutineScope) value;
    // The CoroutineScope argument is not used. A fresh instance sharing the same owner runs at
    // once with Unit.
    return ((ScopeCoroutine) create((Continuation) continuation, coroutineResult)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // A failed result is rethrown before produce is called.
    ResultKt.throwOnFailure(result);
    return this.owner.produce();
  }

  @Override
  public final Continuation create(Continuation continuation, Object value) {
    return new ScopeCoroutine(this.owner, continuation);
  }
}
