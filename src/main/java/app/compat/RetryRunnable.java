/*
 * Runnable posted on the registrar's handler. When it fires, it sets the registrar to registering
 * only while pending triggers remain.
 */
package app.compat;

/** Kind 0: retries the registrar's pending triggers after a delay. */
public final class RetryRunnable implements Runnable {
    public final TriggerRegistrar registrar;
    public final MeasurementService service;
    public final int kind;
    /**
     * -1 means no run is scheduled; schedule sets it and run resets it.
     */
    public long scheduledDelayMs = -1;

    public RetryRunnable(TriggerRegistrar registrar, MeasurementService service, int kind) {
        this.registrar = registrar;
        this.service = service;
        this.kind = kind;
    }

    public void schedule(long delayMs) {
        scheduledDelayMs = delayMs;
        // Removing first leaves at most one pending post, so a reschedule replaces the earlier
        // delay.
        registrar.handler.removeCallbacks(this);
        registrar.handler.postDelayed(this, delayMs);
    }

    @Override
    public void run() {
        scheduledDelayMs = -1;
        registrar.registering = !registrar.pendingTriggers.isEmpty();
    }
}
