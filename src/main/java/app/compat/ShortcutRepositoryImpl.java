/*
 * Keeps one launcher intent per package, rebuilt from a list of resolved activities. Both methods
 * lock the instance, so a reader never sees a half-built map.
 */
package app.compat;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The launch shortcut of each app, by package. */
public class ShortcutRepositoryImpl implements ShortcutRepository {
    private final Map<String, Intent> shortcuts = new LinkedHashMap<>();

    public synchronized Map<String, Intent> getShortcuts() {
        // Returns a copy, so callers can iterate it after the lock is released.
        return new LinkedHashMap<>(shortcuts);
    }

    /** Builds the shortcuts again from the app list. */
    public synchronized void refresh(List<ResolveInfo> apps) {
        shortcuts.clear();
        for (ResolveInfo app : apps) {
            ComponentName component = new ComponentName(app.activityInfo.packageName, app.activityInfo.name);
            // Keyed by package: a later activity of the same package replaces the earlier intent
            // but keeps the package's first position in the map.
            shortcuts.put(component.getPackageName(), new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setComponent(component));
        }
    }
}
