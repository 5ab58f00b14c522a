package app.compat;

import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;

/** A one-time WorkManager request for a worker. */
public class UploadRequestBuilder {
    private final Class<? extends ListenableWorker> workerClass;

    public UploadRequestBuilder(Class<? extends ListenableWorker> workerClass) {
        this.workerClass = workerClass;
    }

    public OneTimeWorkRequest build() {
        return new OneTimeWorkRequest.Builder(workerClass).build();
    }
}
