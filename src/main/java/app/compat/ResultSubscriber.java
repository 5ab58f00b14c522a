package app.compat;

/** Work handed to PermissionLabelResolver.labels once a job completes. */
public class ResultSubscriber implements Runnable {
    public final Runnable body;

    public ResultSubscriber(Runnable body) {
        this.body = body;
    }

    @Override
    public void run() {
        body.run();
    }
}
