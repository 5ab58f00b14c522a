package app.compat;

import android.util.LruCache;

import kotlin.Lazy;

/** A cache made on first use (a Kotlin Lazy of an LruCache of the given size). */
public final class LazyCache implements Lazy<LruCache<String, ShortcutItem>> {
    public final int size;
    private LruCache<String, ShortcutItem> cache;

    public LazyCache(int size) {
        this.size = size;
    }

    @Override
    public synchronized LruCache<String, ShortcutItem> getValue() {
        if (cache == null) {
            cache = new LruCache<>(size);
        }
        return cache;
    }

    @Override
    public synchronized boolean isInitialized() {
        return cache != null;
    }
}
