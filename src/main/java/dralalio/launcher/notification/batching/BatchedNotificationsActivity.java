package dralalio.launcher.notification.batching;

import android.app.Activity;

/** The batched notifications (the issue "Secret commands II" gives it its list). */
public class BatchedNotificationsActivity extends Activity {
}
