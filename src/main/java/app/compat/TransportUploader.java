package app.compat;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Uploader stand-in: no backend is reached; each upload request is kept in memory. */
public class TransportUploader {
    public final List<DeliveryContext> uploads = new CopyOnWriteArrayList<>();

    public void upload(DeliveryContext context, int attemptNumber) {
        uploads.add(context);
    }
}
