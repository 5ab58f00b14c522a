/*
 * Routes loader callbacks to a DashSource held as target. A completed load stores the parsed time
 * as an offset and reprocesses the manifest. A cancelled one is handed back to the source. A
 * failed one is reported and logged, the manifest is processed anyway, and the load is not
 * retried. The kind-12 constructor fills target with a category map instead.
 */
package app.compat;

import java.io.IOException;
import java.util.LinkedHashMap;

import dralalio.launcher.notification.NotificationCategory;

/**
 * A callback selected by kind, over target. Kind 9: the UTC timing load callback of a DashSource
 * (the loaded server time less the load end gives the time offset); kind 12: target is the map of
 * NotificationCategory by stored int.
 */
public final class SwitchCallback implements LoadCallback {
    public final int kind;
    public final Object target;

    public SwitchCallback(int kind) {
        this(kind, kind == 12 ? categoriesByInt() : null);
    }

    public SwitchCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Each category is keyed by its stored int in declaration order; if two categories share an
     * int, the later one replaces the earlier.
     */
    private static LinkedHashMap<Object, Object> categoriesByInt() {
        LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
        for (NotificationCategory category : NotificationCategory.values()) {
            map.put(category.getAsInt(), category);
        }
        return map;
    }

    @Override
    public void onLoadCompleted(LoadableTask loadable, long elapsedRealtimeMs, long loadDurationMs) {
        DashSource source = (DashSource) target;
        source.eventDispatcher.loadCompleted(new LoadInfo(), data((ParsingTask) loadable));
        // Example: a parsed server time of 1,000,000 ms with the load ending at 400,000 ms elapsed
        // gives an offset of 600,000 ms.
        source.timeOffsetMs = (Long) ((ParsingTask) loadable).result - elapsedRealtimeMs;
        source.processManifest(true);
    }

    @Override
    public void onLoadCanceled(LoadableTask loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
        ((DashSource) target).handleLoadCanceled((ParsingTask) loadable);
    }

    @Override
    public LoadErrorAction onLoadError(LoadableTask loadable, IOException error, int errorCount) {
        DashSource source = (DashSource) target;
        source.eventDispatcher.loadError(new LoadInfo(), data((ParsingTask) loadable), error, true);
        CommonUtils.logError("Failed to resolve time offset.", error);
        // The manifest is still processed, with timeOffsetMs left as it was, so setup goes on
        // without a resolved offset.
        source.processManifest(true);
        return LoaderActions.noRetry;
    }

    private static LoadData data(ParsingTask task) {
        return new LoadData(task.type, -1, null, 0, null, MediaUtil.TIME_UNSET, MediaUtil.TIME_UNSET);
    }
}
