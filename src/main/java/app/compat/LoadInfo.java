package app.compat;

import android.os.SystemClock;

/** Facts of one load event (media3 LoadEventInfo): when it was reported. */
public final class LoadInfo {
    public final long elapsedRealtimeMs = SystemClock.elapsedRealtime();
}
