/*
 * Drives the coroutine-frame classes through real kotlinx runBlocking calls and checks what each
 * frame returns and which keys it feeds to a shared step function. The three fields form one
 * fixture: step records every key it is given in seen and answers "did " plus the key, so seen
 * shows the order in which the frames ran. keys is a LinkedHashSet, so iteration always yields "a"
 * before "b". The second test passes ScopeCoroutine itself as the runBlocking body and checks that
 * a failed result is rethrown.
 */
package app.compat;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;

public class CoroutineFramesTest {
    final List<Object> seen = new ArrayList<>();
    final Set<Object> keys = new LinkedHashSet<>(Arrays.asList("a", "b"));
    final Function1<Object, Object> step = key -> { seen.add(key); return "did " + key; };

    // runBlocking's event loop resumes each frame after the owner yields
    static Object run(Function2<Object, Object, Object> body) throws InterruptedException {
        // Passes body as the suspend block of runBlocking with an empty context and hands back
        // whatever the block completes with.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, body);
    }

    @Test
    public void framesResumeTheirOwnersAcrossSuspensions() throws Exception {
        // Each of the three frames below walks both keys, so seen must end as a, b repeated three
        // times. owner.invoke completes with Unit, and resumeWith completes with the step result
        // for the last key, "did b".
        CoroutineOwner owner = new CoroutineOwner(keys, step);
        assertEquals(kotlin.Unit.INSTANCE, run((scope, c) -> owner.invoke(null, (kotlin.coroutines.Continuation) c)));
        assertEquals("did b", run((scope, c) -> owner.resumeWith((kotlin.coroutines.Continuation) c)));
        run((scope, c) -> SuspendOwner.resumeWith(new SuspendOwner(keys, step), null, null, (kotlin.coroutines.Continuation) c));
        assertEquals(Arrays.asList("a", "b", "a", "b", "a", "b"), seen);
        // Maps step over a plain list and collects the results in order.
        assertEquals(Arrays.asList("did x", "did y"),
                run((scope, c) -> new SuspendFunction(Arrays.asList("x", "y"), step).invoke(null, (kotlin.coroutines.Continuation) c)));
        assertEquals("called", run((scope, c) -> new SuspendingCall(() -> "called").execute((kotlin.coroutines.Continuation) c)));
        // The predicate gets the scope as ScopeState, and true means the context it exposes holds
        // a Job entry.
        assertEquals(true, run((scope, c) -> TaskRunner.run(
                new TaskRunner(s -> ((ScopeState) s).getCoroutineContext().get(kotlinx.coroutines.Job.Key) != null),
                null, (kotlin.coroutines.Continuation) c)));
    }

    @Test
    public void scopeCoroutineRunsProducerAndRethrowsFailure() throws Exception {
        // The producer's value "made" becomes the result of the whole runBlocking call.
        assertEquals("made", run(new ScopeCoroutine(() -> "made", null)));
        // Calls invokeSuspend directly with a failure Result, expecting the wrapped
        // IllegalStateException to come back out with its message unchanged.
        assertEquals("failed", org.junit.Assert.assertThrows(IllegalStateException.class, () -> new ScopeCoroutine(() -> "made", null)
                .invokeSuspend(kotlin.ResultKt.createFailure(new IllegalStateException("failed")))).getMessage());
    }
}
