/*
 * Keeps the state of a suspended showUsageBreaker call: its fields carry locals across suspension
 * points and label marks where to resume. invokeSuspend stores the result, sets label's sign bit
 * and re-enters showUsageBreaker with itself, so execution resumes rather than restarts.
 */
package app.compat;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation2 extends BaseContinuation {
    public final UsageBreakerNotifier owner;
    public UsageBreakerChannel scope;
    public NotificationSender savedLocal;
    public UsageBreakerNotifier receiver;

    public Object result;
    public int label;

    public SuspendContinuation2(UsageBreakerNotifier owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.showUsageBreaker(null, false, this);
    }
}
