package app.compat;

import android.net.Uri;

/** What a load read (media3 StatsDataSource): the Uri last opened. */
public final class StatsSource {
    public Uri lastOpenedUri;
}
