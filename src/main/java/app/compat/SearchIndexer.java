package app.compat;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** The search index: each app's package by its lower-case label; its tasks run on executor. */
public class SearchIndexer {
    public final TaskExecutor executor = new TaskExecutor();
    private final Context context;
    private final AppListProviderImpl appList;
    private final Map<String, String> index = new HashMap<>();

    public SearchIndexer(Context context, AppListProviderImpl appList) {
        this.context = context.getApplicationContext();
        this.appList = appList;
    }

    public synchronized Map<String, String> getIndex() {
        return new HashMap<>(index);
    }

    /** Builds the index again from the app list. */
    public synchronized void rebuild() {
        PackageManager packageManager = context.getPackageManager();
        index.clear();
        for (ResolveInfo app : appList.getApps()) {
            index.put(app.loadLabel(packageManager).toString().toLowerCase(Locale.ROOT), app.activityInfo.packageName);
        }
    }
}
