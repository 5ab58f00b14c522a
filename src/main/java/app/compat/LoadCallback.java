/*
 * Callback for the end of a load: completed, canceled, or failed, where the error handler returns
 * a LoadErrorAction that decides between retrying and stopping.
 */
package app.compat;

import java.io.IOException;

/** Told how a load ended (media3 Loader.Callback). */
public interface LoadCallback {
    void onLoadCompleted(LoadableTask loadable, long elapsedRealtimeMs, long loadDurationMs);

    void onLoadCanceled(LoadableTask loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released);

    LoadErrorAction onLoadError(LoadableTask loadable, IOException error, int errorCount);
}
