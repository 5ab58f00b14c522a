/*
 * Keeps the Sesame frontend connected only while three conditions hold together: the connection
 * callback reports connected, the settings have Sesame enabled, and the permission-seen preference
 * is true. updateSesameState recomputes that combination and calls SesameFrontend.init or
 * disconnect only when the result flips, and onSettingsChanged re-runs it. Separately, getShortcut
 * builds ShortcutItems for Sesame shortcuts and holds them in an LRU cache keyed by shortcut id,
 * cleared when the system-state or icon-shape preference changes.
 */
package app.compat;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.util.LruCache;

import dralalio.launcher.savesystem.Database;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.Intrinsics;

import ninja.sesame.lib.bridge.v1.SesameFrontend;
import ninja.sesame.lib.bridge.v1.SesameInitOnComplete;
import ninja.sesame.lib.bridge.v1.SesameShortcut;

/**
 * Sesame integration: tracks the connection and settings state, connects or disconnects
 * the Sesame frontend accordingly and caches the shortcut items built for Sesame shortcuts.
 */
public final class SesameIntegration
        implements SesameInitOnComplete,
        ConnectionListener,
        SharedPreferences.OnSharedPreferenceChangeListener,
        SettingsListener {
    public static final SesameIntegrationCompanion Companion = new SesameIntegrationCompanion();
    public final ShortcutConfig shortcutConfig;
    public final ContextWrapper dispatcher;
    public final SearchSettings scopeProvider;
    /**
     * Incremented on each cache miss, so each new ShortcutItem gets a distinct number starting at
     * 1.
     */
    public final AtomicInteger requestCounter;
    /**
     * getValue() yields the LruCache of ShortcutItems keyed by shortcut id.
     */
    public final LazyCache shortcutCache;
    public final Database database;
    public final CacheStore cache;
    public final Context context;
    public final SettingsSource settingsProvider;
    public final ShortcutMapper shortcutMapper;
    public final Throttle throttle;
    public final SharedPreferences preferences;
    public final RateLimiter rateLimiter;
    public final ConnectionCallback connectionCallback;
    /**
     * Last applied state, compared in updateSesameState so init and disconnect run only on a
     * change.
     */
    public boolean sesameActive;
    /**
     * Set by onConnect and onDisconnect; separate from connectionCallback.connected, which gates
     * activation.
     */
    public boolean connected;

    public SesameIntegration(ServiceRegistry eventManager, SearchSettings scopeProvider, ContextWrapper dispatcher, Database database, CacheStore cache, Context context, SettingsSource settingsProvider, ShortcutMapper shortcutMapper, SharedPreferences preferences, ShortcutConfig shortcutConfig) {
        this.scopeProvider = scopeProvider;
        this.dispatcher = dispatcher;
        this.database = database;
        this.cache = cache;
        this.context = context;
        this.settingsProvider = settingsProvider;
        this.shortcutMapper = shortcutMapper;
        this.preferences = preferences;
        this.shortcutConfig = shortcutConfig;

        // Field initializers
        this.throttle = ThrottlePolicy.create(0, 1, 2, 1);
        this.rateLimiter = new RateLimiter(this.throttle);

        this.connectionCallback = new ConnectionCallback(this);
        this.shortcutCache = new LazyCache(CacheSize.cacheSize);
        this.requestCounter = new AtomicInteger(0);



        // Registration comes after all fields are assigned, so callbacks fired from here see
        // initialized state.
        ConnectionHelper.attach(this.settingsProvider, this);
        eventManager.register(this.connectionCallback);
        this.preferences.registerOnSharedPreferenceChangeListener(this);

    }

    public final void updateSesameState() {
        boolean _local2 = false;
        // A missing permission key reads as false, so Sesame stays inactive until
        // setPermissionSeen(true) has run.
        if (connectionCallback.connected && ((SettingsProvider)settingsProvider).getSettings().enabled && preferences.getBoolean("dralalio.launcher.key.SESAME_PERMISSION_SEEN", false) == true) {
            _local2 = true;
        }
        // Example: connected and enabled but permission unseen gives false; if sesameActive is
        // already false, nothing is called.
        if (_local2 != sesameActive) {
            sesameActive = _local2;
            if (_local2) {
                Context context = this.context;
                SesameFrontend.init(context, this);
            } else {
                SesameFrontend.disconnect(context);
            }
        }
    }

    /**
     * Returns null for a shortcut without an id; a cache hit returns the same item instance each
     * time.
     */
    public final ShortcutItem getShortcut(SesameShortcut loc) {
        String string = loc.id;
        if (string == null) {
            return null;
        }
        LazyCache item = this.shortcutCache;
        ShortcutItem shortcutItem = (ShortcutItem)
                ((LruCache) item.getValue()).get(string);
        if (shortcutItem != null) {
            return shortcutItem;
        } else {
            int n = this.requestCounter.incrementAndGet();
            ShortcutConfig shortcutConfig = this.shortcutConfig;


            // Icon size and quality come from shortcutConfig and are fixed into the item when it
            // is created.
            ShortcutItem keyParam = new ShortcutItem(loc, n, this, shortcutConfig.iconSize, shortcutConfig.iconQuality);
            ((LruCache) item.getValue()).put(loc.id, keyParam);
            return keyParam;
        }
    }



    @Override
    public final void onSettingsChanged(SettingsEvent event) {
        updateSesameState();
    }

    /**
     * Unlike isIntegrationReady, this also requires the onConnect state.
     */
    public final boolean isSesameAvailable() {
        return this.canUseSesame() && SesameFrontend.getIntegrationState(this.context);
    }



    /**
     * Writes only the preference; Sesame activates on the next updateSesameState call.
     */
    public final void setPermissionSeen(boolean b) {
        DialogFactory.putBoolean(this.preferences, "dralalio.launcher.key.SESAME_PERMISSION_SEEN", b);
    }

    /**
     * Does not check the connected flag, so it can be true while disconnected.
     */
    public final boolean isIntegrationReady() {
        return this.sesameActive && ((SettingsProvider)this.settingsProvider).getSettings().enabled && SesameFrontend.getIntegrationState(this.context);
    }

    @Override
    public final void onConnect() {
        SesameLog.INSTANCE.debug("onConnect");
        connected = true;
    }

    @Override
    public final void onDisconnect() {
        SesameLog.INSTANCE.debug("onDisconnect");
        connected = false;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // Only these two keys evict the cache; any other key, or a null key, leaves it intact.
        if ((Intrinsics.areEqual(key, "dralalio.launcher.key.SYSTEM_STATE")) ? true : Intrinsics.areEqual(key, "dralalio.launcher.key.ADAPTIVE_ICON_SHAPE_PATH")) {
            ((LruCache) this.shortcutCache.getValue()).evictAll();
        }
    }

    public final boolean canUseSesame() {
        return this.sesameActive && this.connected && ((SettingsProvider)this.settingsProvider).getSettings().enabled;
    }
}
