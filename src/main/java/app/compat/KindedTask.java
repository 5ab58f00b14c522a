/*
 * Looks up a string setting by key, first in the observer's in-memory cache and then through the
 * content resolver, and caches any non-null answer.
 */
package app.compat;

import android.content.Context;
import android.database.Cursor;

/** Kind 18: reads the string for argument from the settings provider of target's context. */
public final class KindedTask {
    public final int kind;
    public final boolean flag;
    /**
     * target must be a LauncherHelper whose payload is a Context and whose extra is a
     * SettingsObserver, and argument must be a String key; otherwise run throws
     * ClassCastException.
     */
    public Object target;
    public Object argument;

    public KindedTask(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    public Object run() {
        LauncherHelper helper = (LauncherHelper) target;
        String key = (String) argument;
        SettingsObserver observer = (SettingsObserver) helper.extra;
        String cached = observer.cache.get(key);
        if (cached != null) {
            return cached;
        }
        // The key is the only selection argument; a null cursor makes run return null without
        // caching anything.
        Cursor cursor = ((Context) helper.payload).getContentResolver().query(ObservedUris.CONTENT_URI, null, null, new String[] {key}, null);
        if (cursor == null) {
            return null;
        }
        try {
            // Only column 1 of the first row is read; an empty result or a null value is not
            // cached, so the next call queries again.
            String value = cursor.moveToFirst() ? cursor.getString(1) : null;
            if (value != null) {
                observer.cache.put(key, value);
            }
            return value;
        } finally {
            cursor.close();
        }
    }
}
