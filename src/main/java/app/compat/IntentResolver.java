package app.compat;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

/** The activities that take an intent. */
public final class IntentResolver {
    private IntentResolver() {
    }

    public static List<ResolveInfo> resolve(PackageManager packageManager, Intent intent, boolean unused1, boolean unused2, int mask) {
        return packageManager.queryIntentActivities(intent, 0);
    }
}
