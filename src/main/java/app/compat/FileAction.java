/*
 * Runs a clicked file's task as a coroutine body. The Kotlin coroutine runtime calls create or
 * invoke to get a fresh copy bound to a completion. That copy's invokeSuspend then passes the file
 * to the target.
 */
package app.compat;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** The file task of a click, a suspend CoroutineScope.() -> Unit; kind 19 hands the file to its target. */
public final class FileAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FileTarget target;
    public final int kind;
    public final File file;

    public FileAction(FileTarget target, int kind, File file) {
        super(2, null);
        this.target = target;
        this.kind = kind;
        this.file = file;
    }

    /**
     * Each run gets its own copy with its own completion, while the template keeps a null one.
     */
    private FileAction(FileAction from, Continuation<Object> completion) {
        super(2, completion);
        this.target = from.target;
        this.kind = from.kind;
        this.file = from.file;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<kotlin.Unit> create(Object scope, Continuation<?> completion) {
        return (Continuation) new FileAction(this, (Continuation<Object>) completion);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object completion) {
        // Runs the body at once; it has no suspension point, so the result is always Unit.
        return new FileAction(this, (Continuation<Object>) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        // Rethrows if the incoming result is a failure.
        ResultKt.throwOnFailure(result);
        // Only kind 19 is handled; any other kind fails the coroutine with IllegalStateException.
        if (kind != 19) {
            throw new IllegalStateException("No file task of kind " + kind);
        }
        target.open(file);
        return Unit.INSTANCE;
    }
}
