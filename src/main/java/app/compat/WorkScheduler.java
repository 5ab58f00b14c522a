package app.compat;

import android.content.Context;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

/** Schedules background work with WorkManager. */
public class WorkScheduler {
    private final WorkManager workManager;

    private WorkScheduler(WorkManager workManager) {
        this.workManager = workManager;
    }

    public static WorkScheduler getInstance(Context context) {
        return new WorkScheduler(WorkManager.getInstance(context));
    }

    /** Enqueues request as the unique work name, unless work of that name is still pending. */
    public void enqueueUnique(String name, OneTimeWorkRequest request) {
        workManager.enqueueUniqueWork(name, ExistingWorkPolicy.KEEP, request);
    }
}
