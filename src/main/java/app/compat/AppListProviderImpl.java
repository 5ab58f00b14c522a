package app.compat;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

/** The installed apps that the home screen lists: the launcher activities of the package manager. */
public class AppListProviderImpl implements AppListProvider {
    private final Context context;
    private List<ResolveInfo> apps;

    public AppListProviderImpl(Context context) {
        this.context = context.getApplicationContext();
    }

    public synchronized List<ResolveInfo> getApps() {
        if (apps == null) {
            reload();
        }
        return new ArrayList<>(apps);
    }

    /** Asks the package manager for the apps again. */
    public synchronized void reload() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        apps = context.getPackageManager().queryIntentActivities(intent, 0);
    }
}
