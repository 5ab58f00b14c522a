package app.compat;

import android.app.PendingIntent;

/** Stands in for play-services ConnectionResult: a status code and the intent that resolves it. */
public final class ResultStatus {
    public final int code;
    public final PendingIntent resolution;

    public ResultStatus(int code, PendingIntent resolution) {
        this.code = code;
        this.resolution = resolution;
    }
}
