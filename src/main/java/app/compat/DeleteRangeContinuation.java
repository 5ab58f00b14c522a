/*
 * A coroutine body that deletes database entries between the captured from and to bounds. invoke
 * makes a fresh copy through create and runs it at once. invokeSuspend fetches the Database from
 * the service locator's root scope and returns whatever the DAO's deleteRange call returns.
 */
package app.compat;

import dralalio.launcher.savesystem.Database;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class DeleteRangeContinuation extends SuspendBlock implements Function2<Object, Object, Object> {

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DeleteRangeContinuation) this.create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure carried by the resume result before any database work starts.
        ResultKt.throwOnFailure(result);
        Database db = (Database) ServiceLocator.current().registry.rootScope.resolve(TypeRef.of(Database.class), null, null);
        return db.entryDao().deleteRange(this.$from, this.$to);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        long from = $from;
        long to = $to;
        // Each run gets its own instance with the same owner and bounds, so one coroutine's state
        // is never reused by another.
        return new DeleteRangeContinuation(this.owner, from, to, completion);
    }

    public final long $from;
    public final long $to;
    public final StorageService owner;

    public DeleteRangeContinuation(StorageService owner, long from, long to, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.$from = from;
        this.$to = to;
    }
}
