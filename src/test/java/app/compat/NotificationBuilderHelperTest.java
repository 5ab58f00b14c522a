/*
 * Checks that withExtras puts a bundle's keys into a Notification.Builder and returns that same
 * builder, so a key set before build() is found in the built notification's extras.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Notification;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationBuilderHelperTest {
    @Test
    public void setsExtrasAndChains() {
        Notification.Builder b = new Notification.Builder(RuntimeEnvironment.getApplication(), "c");
        Bundle extras = new Bundle();
        extras.putInt("k", 1);
        assertSame(b, NotificationBuilderHelper.withExtras(b, extras));
        assertEquals(1, b.build().extras.getInt("k"));
    }
}
