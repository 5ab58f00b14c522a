/*
 * Checks that both HandlerCompat factory methods return handlers bound to the given looper whose
 * sent messages are marked asynchronous.
 */
package app.compat;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HandlerCompatTest {
    @Test
    public void createsAsyncHandlersOnLooper() {
        for (Handler handler : new Handler[] {HandlerCompat.createAsyncHandler(Looper.getMainLooper()),
                HandlerCompat.createAsyncHandlerAlt(Looper.getMainLooper())}) {
            assertSame(Looper.getMainLooper(), handler.getLooper());
            Message message = handler.obtainMessage(1);
            handler.sendMessage(message);
            // The flag is checked after sending, so it shows the handler marks each message it
            // sends.
            assertTrue(message.isAsynchronous());
        }
    }
}
