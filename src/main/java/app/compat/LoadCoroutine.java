/*
 * Coroutine body that appends the captured theme preview to the repository's items and then
 * notifies the repository; invoke makes a fresh copy through create and runs it at once.
 */
package app.compat;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** suspend CoroutineScope.() -> Unit: fills the empty repository with the theme preview and shows it. */
public final class LoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageRepository repository;
    public final ThemePreview preview;
    public final DialogHost host;
    public final RecyclerHolder holder;

    public LoadCoroutine(ImageRepository repository, ThemePreview preview, DialogHost host, RecyclerHolder holder, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.preview = preview;
        this.host = host;
        this.holder = holder;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed resume rethrows here, before the repository is touched.
        ResultKt.throwOnFailure(result);
        // Each run appends, so running the coroutine twice adds the preview twice.
        repository.items.add(preview);
        // Notified only after the add, so whatever listens sees a list that already holds the
        // preview.
        repository.notifyDataSetChanged();
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new LoadCoroutine(repository, preview, host, holder, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((LoadCoroutine) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
