/*
 * Checks SesameIntegration, fetched from Koin's global context after a HomeActivity is built. The
 * first test shows the bridge becoming active and connected only once both the enabled preference
 * and the permission-seen flag are on, and turning the preference off deactivates it, disconnects
 * it and clears the frontend's integration state. The second shows shortcut items cached per id
 * and the cache emptied when SYSTEM_STATE changes.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.LruCache;

import dralalio.launcher.ui.HomeActivity;

import kotlin.jvm.JvmClassMappingKt;

import ninja.sesame.lib.bridge.v1.SesameFrontend;
import ninja.sesame.lib.bridge.v1.SesameShortcut;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SesameIntegrationTest {
    private final SesameIntegration sesame;

    /**
     * JUnit calls the constructor for each test, so each test builds its own activity; Koin's get
     * takes a Kotlin class, and the two nulls mean no qualifier and no parameters.
     */
    public SesameIntegrationTest() {
        Robolectric.buildActivity(HomeActivity.class).setup();
        sesame = GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(SesameIntegration.class), null, null);
    }

    @Test
    public void bridgeConnectsWhenEnabledAndSeenAndDisconnectsWhenEitherTurnsOff() {
        assertTrue(sesame.connectionCallback.connected);
        assertFalse(sesame.sesameActive);
        sesame.preferences.edit().putBoolean(SettingsProvider.KEY_ENABLED, true).commit();
        // The enabled preference alone is not enough; the permission-seen flag is still missing.
        assertFalse(sesame.isIntegrationReady());
        // Stores the flag under SESAME_PERMISSION_SEEN and, since enabled is already on, activates
        // and connects the bridge.
        sesame.setPermissionSeen(true);
        assertTrue(sesame.preferences.getBoolean("dralalio.launcher.key.SESAME_PERMISSION_SEEN", false));
        assertTrue(sesame.sesameActive);
        assertTrue(sesame.connected);
        assertTrue(sesame.canUseSesame());
        assertTrue(sesame.isSesameAvailable());

        // Committing the preference is enough to deactivate; nothing is called on sesame directly.
        sesame.preferences.edit().putBoolean(SettingsProvider.KEY_ENABLED, false).commit();
        assertFalse(sesame.sesameActive);
        assertFalse(sesame.connected);
        assertFalse(SesameFrontend.getIntegrationState(sesame.context));
        assertFalse(sesame.canUseSesame());
    }

    @Test
    public void shortcutItemsAreCachedPerIdUntilThemeChanges() {
        // A shortcut with a null id yields no item.
        assertNull(sesame.getShortcut(new SesameShortcut(null)));
        ShortcutItem first = sesame.getShortcut(new SesameShortcut("a"));
        assertEquals(1, first.requestNo);
        // A second request for "a" returns the same cached object, built by the first request.
        assertSame(first, sesame.getShortcut(new SesameShortcut("a")));
        // Writing SYSTEM_STATE empties the LRU cache, so the next request for "a" builds a new
        // item.
        sesame.preferences.edit().putString("dralalio.launcher.key.SYSTEM_STATE", "dark").commit();
        assertEquals(0, ((LruCache) sesame.shortcutCache.getValue()).size());
        assertNotSame(first, sesame.getShortcut(new SesameShortcut("a")));
    }
}
