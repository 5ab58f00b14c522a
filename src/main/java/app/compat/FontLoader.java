/*
 * Loads typefaces from a font provider and caches them by key. requestFont first checks a 16-entry
 * LRU cache. It then queries the provider and folds its status and per-font codes into one result
 * code. Only on code 0 does it build a Typeface from the entries and store it. A single-thread
 * executor, a lock and a pending-request map are also created statically, but requestFont runs
 * synchronously on the calling thread and uses none of them.
 */
package app.compat;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import androidx.collection.LruCache;
import androidx.collection.SimpleArrayMap;
import androidx.core.provider.FontRequest;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class FontLoader {
    /**
     * Holds at most 16 typefaces keyed by the caller's cacheKey; the least recently used entry is
     * evicted first.
     */
    public static final LruCache typefaceCache = new LruCache(16);
    public static final ThreadPoolExecutor executor;
    public static final Object lock;
    public static final SimpleArrayMap pendingRequests;

    static {
        NamedThreadFactory threadFactory = new NamedThreadFactory();
        threadFactory.threadName = "fonts-androidx";
        threadFactory.priority = 10;
        // No core threads and at most one worker: tasks wait in an unbounded deque and run one at
        // a time, and an idle worker exits after 10 seconds.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 10000L, TimeUnit.MILLISECONDS, new LinkedBlockingDeque(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        executor = threadPoolExecutor;
        lock = new Object();
        pendingRequests = new SimpleArrayMap(0);
    }

    /**
     * Returns a FontResult holding either a Typeface or a non-zero code; -1 means the provider's
     * package was not found.
     */
    public static FontResult requestFont(String cacheKey, Context context, FontRequest httpRequestBuilder, int i) {
        LruCache cache = typefaceCache;
        Typeface typeface = (Typeface) cache.get(cacheKey);
        // A cache hit skips the provider query entirely.
        if (typeface != null) {
            return new FontResult(typeface);
        }
        ProviderResult providerResult;
        try {
            providerResult = CoreCompat.fetchProvider(context, httpRequestBuilder);
        } catch (PackageManager.NameNotFoundException e) {
            return new FontResult(-1);
        }
        ProviderEntry[] providerEntryArr = providerResult.entries;
        int statusCode = providerResult.statusCode;
        // Status 0 takes the first non-zero entry code (-3 if negative), 1 maps to -2, anything else to -3.
        int result = 1;
        if (statusCode == 0) {
            // A null or empty entry list leaves result at 1, so a successful query with no fonts
            // still fails with code 1.
            if (providerEntryArr != null && providerEntryArr.length != 0) {
                result = 0;
                int length = providerEntryArr.length;
                // Stops at the first non-zero entry code, e.g. codes [0, 2, 5] give 2 and [0, -4]
                // give -3; all-zero codes keep result 0.
                for (int index = 0; index < length; index++) {
                    ProviderEntry providerEntry = providerEntryArr[index];
                    int resultCode = providerEntry.resultCode;
                    if (resultCode != 0) {
                        if (resultCode >= 0) {
                            result = resultCode;
                        } else {
                            result = -3;
                        }
                        break;
                    }
                }
            }
        } else if (statusCode == 1) {
            result = -2;
        } else {
            result = -3;
        }
        if (result != 0) {
            return new FontResult(result);
        }
        // Reached only with result 0; the int argument i is forwarded unchanged to the typeface
        // builder.
        Typeface createFromFamily = FontBuilder.INSTANCE.createFromFamily(context, providerEntryArr, i);
        if (createFromFamily != null) {
            // Only a successfully built typeface is cached; a null build returns -3, and the next
            // call for the same key queries the provider again.
            cache.put(cacheKey, createFromFamily);
            return new FontResult(createFromFamily);
        }
        return new FontResult(-3);
    }
}
