/*
 * Checks that a subclass of BaseService can be created as a Robolectric service and answers onBind
 * with its own binder, and pins the DEFAULT_KIND constant at 0.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseServiceTest {
    /**
     * A minimal subclass that returns one fixed Binder, so identity can be checked after binding.
     */
    public static class EchoService extends BaseService {
        final Binder binder = new Binder();

        @Override
        public IBinder onBind(Intent intent) {
            return binder;
        }
    }

    @Test
    public void subclassRunsAsService() {
        assertEquals(0, BaseService.DEFAULT_KIND);
        // create() runs the service's onCreate before onBind is called directly.
        EchoService service = Robolectric.buildService(EchoService.class).create().get();
        assertSame(service.binder, service.onBind(new Intent()));
    }
}
