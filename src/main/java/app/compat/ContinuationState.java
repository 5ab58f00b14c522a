package app.compat;

import app.compat.K3Ut3TdZHBzU;
import app.compat.Q4SCXo0rQUfZBBg6DXZv;

/**
 * Carries the owner, the scope and intermediate values between calls to TaskRunner.run.
 */
public final class ContinuationState extends Q4SCXo0rQUfZBBg6DXZv {
    public final TaskRunner owner;
    public TaskRunner continuationOwner;
    public ScopeState scope;
    public Object temp;
    public Object result;
    public int label;

    public ContinuationState(TaskRunner taskRunner, K3Ut3TdZHBzU continuation) {
        super(continuation);
        this.owner = taskRunner;
    }

    @Override public final Object a2Zg6Pp2m7nNFk7GJ(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps its lower bits. run gets this same object back, with
        // result holding the resumed value.
        this.label |= Integer.MIN_VALUE;
        return TaskRunner.run(this.owner, null, this);
    }
}
