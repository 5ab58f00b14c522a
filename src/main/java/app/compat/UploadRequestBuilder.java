package app.compat;

/** A one-time work request for a worker (the issue "Secret commands II" hands it on to WorkManager). */
public class UploadRequestBuilder {
    private final Class<?> workerClass;

    public UploadRequestBuilder(Class<?> workerClass) {
        this.workerClass = workerClass;
    }

    public Class<?> build() {
        return workerClass;
    }
}
