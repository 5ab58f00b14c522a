/*
 * Checks two chaining helpers: withSemanticAction sets the semantic action on an action builder,
 * and addPerson appends a Person to a notification builder. Each helper returns the builder it was
 * given.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Notification;
import android.app.Person;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationCompatHelperTest {
    @Test
    public void setsSemanticActionAndPerson() {
        Notification.Action.Builder action = new Notification.Action.Builder(null, "Reply", null);
        assertSame(action, NotificationCompatHelper.withSemanticAction(action, Notification.Action.SEMANTIC_ACTION_REPLY));
        assertEquals(Notification.Action.SEMANTIC_ACTION_REPLY, action.build().getSemanticAction());
        Notification.Builder b = new Notification.Builder(RuntimeEnvironment.getApplication(), "c");
        Person person = new Person.Builder().setName("A").build();
        assertSame(b, NotificationCompatHelper.addPerson(b, person));
        // The person is read back as the first entry of the built notification's people-list
        // extra.
        assertEquals(person, b.build().extras.getParcelableArrayList(Notification.EXTRA_PEOPLE_LIST, Person.class).get(0));
    }
}
