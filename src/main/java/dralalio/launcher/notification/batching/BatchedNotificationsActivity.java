/*
 * Takes a copy of NotificationListener's batch once, in onCreate, and shows it as a plain list of
 * text rows, or as a single message when the batch is empty. Notifications batched while the
 * screen is open appear only when it is created again.
 */
package dralalio.launcher.notification.batching;

import android.app.Activity;
import android.app.Notification;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import dralalio.launcher.R;
import dralalio.launcher.notification.NotificationListener;

/** Lists the notifications NotificationListener has batched: app, title and text of each. */
public class BatchedNotificationsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.batched_notifications_title);
        List<String> rows = new ArrayList<>();
        for (StatusBarNotification sbn : NotificationListener.getBatched()) {
            Bundle extras = sbn.getNotification().extras;
            // A missing title or text appears as the word null, because string concatenation turns
            // a null CharSequence into that word.
            rows.add(sbn.getPackageName() + ": " + extras.getCharSequence(Notification.EXTRA_TITLE)
                    + "\n" + extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        if (rows.isEmpty()) {
            TextView empty = new TextView(this);
            empty.setText(R.string.batched_notifications_empty);
            setContentView(empty);
            return;
        }
        ListView list = new ListView(this);
        // Giving the list an id lets the platform save and restore its scroll position when the
        // activity is recreated.
        list.setId(R.id.batched_list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        setContentView(list);
    }
}
