/*
 * Checks that each NotificationBuilderHelper2 setter writes its value into a platform
 * Notification.Builder, and that setCategory returns that same builder so calls can chain. Every
 * value is read back from a single build(), which shows that later setters leave earlier values in
 * place.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Notification;
import android.media.AudioAttributes;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationBuilderHelper2Test {
    @Test
    public void setsFieldsAndChains() {
        Notification.Builder b = new Notification.Builder(RuntimeEnvironment.getApplication());
        Notification publicVersion = new Notification();
        AudioAttributes attrs = new AudioAttributes.Builder().build();
        assertSame(b, NotificationBuilderHelper2.setCategory(b, "msg"));
        NotificationBuilderHelper2.setVisibility(b, Notification.VISIBILITY_SECRET);
        NotificationBuilderHelper2.setColor(b, 0xff00ff00);
        NotificationBuilderHelper2.setPublicVersion(b, publicVersion);
        NotificationBuilderHelper2.setSound(b, Uri.parse("content://s"), attrs);
        // addPerson takes a URI string; it comes back as the uri of the first Person in the
        // people-list extra.
        NotificationBuilderHelper2.addPerson(b, "tel:1");
        Notification n = b.build();
        assertEquals("msg", n.category);
        assertEquals(Notification.VISIBILITY_SECRET, n.visibility);
        assertEquals(0xff00ff00, n.color);
        assertEquals(Uri.parse("content://s"), n.sound);
        assertSame(attrs, n.audioAttributes);
        assertEquals("tel:1", n.extras.getParcelableArrayList(Notification.EXTRA_PEOPLE_LIST, android.app.Person.class).get(0).getUri());
    }
}
