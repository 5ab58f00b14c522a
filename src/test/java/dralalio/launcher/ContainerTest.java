/*
 * Checks the Koin dependency-injection module that the app registers at start-up. The declared
 * helper builds a fresh Module and runs the module-building action on it. Its definitions can then
 * be counted and compared with the instances the global Koin container already holds. The first
 * test also resolves objects through the app's ServiceLocator and through Koin and expects the
 * very same instances, so both paths share single instances.
 */
package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.compat.AlignmentRef;
import app.compat.BitmapRef;
import app.compat.BuildFunction;
import app.compat.ComponentHolder;
import app.compat.CoroutineResult;
import app.compat.CueSnapshot;
import app.compat.DialogAction;
import app.compat.ItemConfig;
import app.compat.LineRef;
import app.compat.LineTypeRef;
import app.compat.ListItemBinder;
import app.compat.MultiRowAlignmentRef;
import app.compat.ServiceLocator;
import app.compat.TextRef;
import app.compat.TypeRef;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.module.Module;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContainerTest {
    private static Module declared(boolean createdAtStart) {
        Module module = new Module(createdAtStart);
        // Running the action through BuildFunction fills the given module; the action returns Unit
        // once done.
        assertSame(Unit.INSTANCE, DialogAction.ACTION_9.invoke(new BuildFunction(module)));
        return module;
    }

    private static Object get(Koin koin, Class<?> type) {
        // Resolves by type alone, with no qualifier and no parameters.
        return koin.get(TypeRef.of(type), null, null);
    }

    @Test
    public void appStartsContainerWithEveryDefinition() {
        Koin koin = GlobalContext.INSTANCE.get();
        Module module = declared(false);
        // The module is expected to declare 147 definitions, each already registered in the
        // running container's instance registry.
        assertEquals(147, module.getMappings().size());
        assertTrue(koin.getInstanceRegistry().getInstances().keySet().containsAll(module.getMappings().keySet()));

        CueSnapshot cue = (CueSnapshot) ServiceLocator.current().registry.rootScope
                .resolve(TypeRef.of(CueSnapshot.class), null, null);
        // assertSame rather than assertEquals, because the locator's root scope and Koin must hand
        // out one object. Each field of the snapshot must also be the instance Koin returns for
        // that field's type.
        assertSame(cue, get(koin, CueSnapshot.class));
        assertSame(get(koin, TextRef.class), cue.text);
        assertSame(get(koin, AlignmentRef.class), cue.textAlignment);
        assertSame(get(koin, MultiRowAlignmentRef.class), cue.multiRowAlignment);
        assertSame(get(koin, BitmapRef.class), cue.bitmap);
        assertSame(get(koin, LineRef.class), cue.line);
        assertSame(get(koin, LineTypeRef.class), cue.lineType);
        assertSame(get(koin, CoroutineResult.class), cue.lineAnchor);

        ComponentHolder holder = (ComponentHolder) get(koin, ComponentHolder.class);
        assertSame(get(koin, BitmapRef.class), holder.secondItem);
        assertSame(get(koin, ItemConfig.class), holder.sixthItem);
        assertNotNull(holder.iconLoader);
        ListItemBinder binder = (ListItemBinder) get(koin, ListItemBinder.class);
        assertSame(get(koin, ItemConfig.class), binder.config);
        assertNotNull(binder.listener);
    }

    @Test
    public void definitionsAreMarkedForStartOnlyInAModuleCreatedAtStart() {
        // Only a module built with createdAtStart true marks its definitions as eager. In a lazy
        // module the same 147 definitions are registered but none is eager.
        assertEquals(147, declared(true).getEagerInstances().size());
        Module lazy = declared(false);
        assertEquals(0, lazy.getEagerInstances().size());
        assertEquals(147, lazy.getMappings().size());
    }
}
