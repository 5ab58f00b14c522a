package app.compat;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;

/**
 * Stands in for media3's DashMediaSource: loads the manifest from manifestUri through the data
 * source (on the calling thread; retries are posted to the main thread), and keeps the manifest
 * state that the load callbacks update. It builds no timeline: processManifest only counts.
 */
public class DashSource {
    public final LoadEventDispatcher eventDispatcher = new LoadEventDispatcher();
    public final LoadErrorPolicy errorPolicy = new LoadErrorPolicy();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Object manifestUriLock = new Object();
    public final Runnable refreshRunnable = this::startLoadingManifest;
    public final UriDataSource dataSource;
    public final ResponseParser manifestParser;
    public Uri manifestUri;
    public StreamManifest manifest;
    public IOException manifestFatalError;
    public boolean manifestLoadPending;
    public int staleReloadAttempts;
    public long loadStartTimeMs;
    public long loadEndTimeMs;
    public long timeOffsetMs = MediaUtil.TIME_UNSET;
    public long expiredPublishTimeUs = MediaUtil.TIME_UNSET;
    public int firstPeriodId;
    public int processedManifests;

    public DashSource(UriDataSource dataSource, Uri manifestUri, ResponseParser manifestParser) {
        this.dataSource = dataSource;
        this.manifestUri = manifestUri;
        this.manifestParser = manifestParser;
    }

    /** Loads the manifest again; MultiAdapter is the manifest load callback. */
    public void startLoadingManifest() {
        Uri uri;
        synchronized (manifestUriLock) {
            uri = manifestUri;
        }
        startLoading(new ParsingTask(dataSource, uri, 4, manifestParser), new MultiAdapter(1, this),
                errorPolicy.minRetryCount(4));
    }

    public void startLoading(ParsingTask task, LoadCallback callback, int minRetryCount) {
        load(task, callback, minRetryCount, 1);
    }

    private void load(ParsingTask task, LoadCallback callback, int minRetryCount, int errorCount) {
        long start = SystemClock.elapsedRealtime();
        try {
            task.load();
        } catch (IOException e) {
            LoadErrorAction action = callback.onLoadError(task, e, errorCount);
            if (action.type <= 1 && errorCount <= minRetryCount) {
                int next = action.resetErrorCount ? 1 : errorCount + 1;
                handler.postDelayed(() -> load(task, callback, minRetryCount, next), action.retryDelayMs);
            }
            return;
        }
        long now = SystemClock.elapsedRealtime();
        callback.onLoadCompleted(task, now, now - start);
    }

    public void handleLoadCanceled(ParsingTask task) {
        eventDispatcher.loadCanceled(new LoadInfo(),
                new LoadData(task.type, -1, null, 0, null, MediaUtil.TIME_UNSET, MediaUtil.TIME_UNSET));
    }

    public void processManifest(boolean scheduleRefresh) {
        processedManifests++;
    }

    /** No NTP server is reached: this machine's clock stands in for it. */
    public void resolveNtpOffset() {
        timeOffsetMs = System.currentTimeMillis() - SystemClock.elapsedRealtime();
        processManifest(true);
    }
}
