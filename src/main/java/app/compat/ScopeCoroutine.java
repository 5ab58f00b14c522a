package app.compat;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class ScopeCoroutine extends SuspendBlock implements DialogCallback {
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
    return ((ScopeCoroutine) create((Continuation) continuation, coroutineResult)).invokeSuspend(UnitValue.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultUnwrapper.throwIfFailure(result);
    // Whatever the owner produces is returned unchanged, after any failed result has been
    // rethrown.
    return this.owner.produce();
  }

  @Override
  public final Continuation create(Continuation continuation, Object value) {
    // The value argument is ignored. Only the owner carries over to the new instance.
    return new ScopeCoroutine(this.owner, continuation);
  }
}
