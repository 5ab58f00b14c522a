package app.compat;

import android.net.Uri;

import java.util.List;

import kotlin.Pair;

/**
 * A DASH manifest (media3 DashManifest): its periods, whether it is dynamic, its publish time, the
 * Location to reload it from and its UTC timing element (scheme, value).
 */
public final class StreamManifest {
    public final boolean dynamic;
    public final long publishTimeMs;
    public final Uri location;
    public final Pair<String, String> utcTiming;
    public final List<ManifestPeriod> periods;

    public StreamManifest(boolean dynamic, long publishTimeMs, Uri location, Pair<String, String> utcTiming,
            List<ManifestPeriod> periods) {
        this.dynamic = dynamic;
        this.publishTimeMs = publishTimeMs;
        this.location = location;
        this.utcTiming = utcTiming;
        this.periods = periods;
    }

    public ManifestPeriod period(int index) {
        return periods.get(index);
    }
}
