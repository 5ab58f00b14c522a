/*
 * Reads the whole table and sends it in one request per run. On an IOException or JSONException
 * the run asks WorkManager to retry; otherwise it reports success once the upload call returns.
 */
package dralalio.launcher.icon.icon_pack.custom_icon;

import android.content.Context;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.koin.java.KoinJavaComponent;

import java.io.IOException;

import app.compat.BackendApi;
import dralalio.launcher.savesystem.Database;

/**
 * Uploads the custom icons the app database holds (each CustomIcon row, its columns by name; icon
 * images left out) as a JSON array to the backend's "icons/custom". A failed upload is retried.
 */
public class CustomIconUploadWorker extends Worker {
    public CustomIconUploadWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        JSONArray icons = new JSONArray();
        // Database comes from the Koin container, so startKoin in LauncherApplication.onCreate
        // must have run before this worker starts. Try-with-resources closes the cursor on every
        // path, the retry path included.
        try (Cursor c = KoinJavaComponent.<Database>get(Database.class).getWritableDatabase().query("SELECT * FROM CustomIcon")) {
            while (c.moveToNext()) {
                JSONObject icon = new JSONObject();
                for (int i = 0; i < c.getColumnCount(); i++) {
                    int type = c.getType(i);
                    // Only INTEGER and TEXT columns are copied. NULL, REAL and BLOB values leave
                    // their key out, so a row with a null column gives an object without that key.
                    if (type == Cursor.FIELD_TYPE_INTEGER) {
                        icon.put(c.getColumnName(i), c.getLong(i));
                    } else if (type == Cursor.FIELD_TYPE_STRING) {
                        icon.put(c.getColumnName(i), c.getString(i));
                    }
                }
                icons.put(icon);
            }
            BackendApi.upload("icons/custom", icons.toString());
        } catch (IOException | JSONException e) {
            // The whole batch is retried, so the next attempt reads the table again and sends its
            // rows as they are then.
            return Result.retry();
        }
        return Result.success();
    }
}
