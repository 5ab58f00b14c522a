package app.compat;

import android.content.Context;

/** Schedules background work (the issue "Secret commands II" hands it on to WorkManager). */
public class WorkScheduler {
    private WorkScheduler() {
    }

    public static WorkScheduler getInstance(Context context) {
        return new WorkScheduler();
    }

    public void enqueueUnique(String name, Object request) {
    }
}
