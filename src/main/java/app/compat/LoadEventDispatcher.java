/*
 * Records each reported load outcome in one of three lists, completed and canceled loads by their
 * LoadData and errors by their exception, and logs each error as a warning; the LoadInfo argument
 * is not kept.
 */
package app.compat;

import android.util.Log;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Reports load events of a media source (media3 MediaSourceEventListener.EventDispatcher); keeps them. */
public final class LoadEventDispatcher {
    public final List<LoadData> completed = new CopyOnWriteArrayList<>();
    public final List<LoadData> canceled = new CopyOnWriteArrayList<>();
    public final List<IOException> errors = new CopyOnWriteArrayList<>();

    public void loadCompleted(LoadInfo info, LoadData data) {
        completed.add(data);
    }

    public void loadCanceled(LoadInfo info, LoadData data) {
        canceled.add(data);
    }

    public void loadError(LoadInfo info, LoadData data, IOException error, boolean stopped) {
        errors.add(error);
        // Example: dataType 1 with stopped true logs "load error of data type 1, stopped", with
        // the exception attached.
        Log.w("Media", "load error of data type " + data.dataType + (stopped ? ", stopped" : ""), error);
    }
}
