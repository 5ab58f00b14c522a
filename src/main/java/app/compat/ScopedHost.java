package app.compat;

import java.io.File;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.CoroutineScope;

/**
 * A message queue bound to a scope, as DataStore's SimpleActor: when the scope's job completes,
 * onComplete runs, the queue closes and what is left in it is dropped (ContinuationDispatcher 18).
 */
public final class ScopedHost {
    public final CoroutineScope scope;
    public final HostScope channel = new HostScope(null);

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ScopedHost(CoroutineScope scope, Function1<Object, Object> onComplete) {
        this.scope = scope;
        Job job = scope.getCoroutineContext().get(Job.Key);
        if (job != null) {
            job.invokeOnCompletion((Function1) new ContinuationDispatcher(onComplete, this));
        }
    }

    public boolean offer(Object message) {
        return channel.send(message);
    }

    /** A click listener's body that starts the file task in this scope (label 6). */
    public Function1<Object, Object> fileClick(FileTarget target, File file) {
        return new ContinuationDispatcher(this, target, file, 6);
    }
}
