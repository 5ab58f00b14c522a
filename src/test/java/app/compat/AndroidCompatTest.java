/*
 * Robolectric tests check AndroidCompat's wrappers for notification channels, snoozing through a
 * NotificationListenerService, the listener's manifest entry, adaptive icons, pin item requests,
 * java.time arithmetic, widget host executors, instant-app and HDR checks, and autofill hints. The
 * snooze test replaces the listener's system notification manager with a dynamic proxy that
 * records the calls it gets, so snooze arguments can be checked. The other tests build framework
 * objects directly and compare the wrapper results with their getters or fields.
 */
package app.compat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.INotificationManager;
import android.app.NotificationManager;
import android.appwidget.AppWidgetHostView;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.content.pm.ParceledListSlice;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.ColorDrawable;
import android.service.notification.NotificationListenerService;
import android.view.WindowManager;
import android.widget.EditText;

import dralalio.launcher.notification.NotificationListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.nio.file.attribute.FileTime;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

@RunWith(RobolectricTestRunner.class)
public class AndroidCompatTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void configuresChannelForLockScreenWithoutBadge() {
        NotificationChannel channel = new NotificationChannel("c", "C", NotificationManager.IMPORTANCE_LOW);
        // Lock screen visibility is set to private and the badge is turned off; both are read back
        // from the channel.
        AndroidCompat.setChannelLockscreenPrivate(channel);
        AndroidCompat.disableBadge(channel);
        assertEquals(Notification.VISIBILITY_PRIVATE, channel.getLockscreenVisibility());
        assertFalse(channel.canShowBadge());
    }

    @Test
    public void createsAndReadsAppChannels() {
        // The morning mode channel gets the id "morning-mode", takes its name from the argument
        // and has high importance.
        NotificationChannel morning = AndroidCompat.createMorningModeChannel("x");
        assertEquals("morning-mode", AndroidCompat.getChannelId(morning));
        assertEquals("x", AndroidCompat.getChannelName(morning));
        assertEquals(NotificationManager.IMPORTANCE_HIGH, AndroidCompat.getChannelImportance(morning));
        // The batch reminder channel gets the id "batch_reminder" and default importance.
        NotificationChannel batch = AndroidCompat.createBatchReminderChannel("y");
        assertEquals("batch_reminder", batch.getId());
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, batch.getImportance());
    }

    @Test
    public void snoozesThroughListenerService() {
        List<String> snoozed = new ArrayList<>();
        // The dynamic proxy implements INotificationManager. It records each snooze as
        // key/duration from arguments 1 and 2, and answers the snoozed-list query with an empty
        // slice. It returns null for every other method.
        INotificationManager manager = (INotificationManager) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {INotificationManager.class}, (proxy, method, args) -> {
                    if (method.getName().equals("snoozeNotificationUntilFromListener")) snoozed.add(args[1] + "/" + args[2]);
                    return method.getName().equals("getSnoozedNotificationsFromListener") ? new ParceledListSlice<>(List.of()) : null;
                });
        NotificationListener listener = Robolectric.buildService(NotificationListener.class).create().get();
        listener.onBind(new Intent());
        // Replacing mNoMan after onBind sends the listener's manager calls to the proxy.
        ReflectionHelpers.setField(listener, "mNoMan", manager);
        AndroidCompat.snoozeFor(listener, "k", 60000L);
        AndroidCompat.snoozeBriefly(listener, "k2");
        // snoozeFor passes its duration through unchanged, and snoozeBriefly snoozes for 1 ms.
        assertEquals(List.of("k/60000", "k2/1"), snoozed);
        // The empty slice from the proxy becomes an empty array.
        assertEquals(0, AndroidCompat.listSnoozedNotifications(listener).length);
        NotificationListenerService.Ranking ranking = new NotificationListenerService.Ranking();
        // The Ranking's badge flag is set by reflection, and the wrapper must report it.
        ReflectionHelpers.setField(ranking, "mShowBadge", true);
        assertTrue(AndroidCompat.rankingCanShowBadge(ranking));
    }

    @Test
    public void listenerIsDeclaredAsNotificationListenerService() {
        Intent intent = new Intent(NotificationListenerService.SERVICE_INTERFACE).setPackage(ctx.getPackageName());
        List<ResolveInfo> found = ctx.getPackageManager().queryIntentServices(intent, 0);
        // The manifest must declare NotificationListener for the listener service action,
        // protected by the bind-notification-listener permission.
        assertEquals(NotificationListener.class.getName(), found.get(0).serviceInfo.name);
        assertEquals("android.permission.BIND_NOTIFICATION_LISTENER_SERVICE", found.get(0).serviceInfo.permission);
    }

    @Test
    public void tellsAdaptiveIconsAndTheirLayers() {
        ColorDrawable bg = new ColorDrawable(1), fg = new ColorDrawable(2);
        AdaptiveIconDrawable icon = new AdaptiveIconDrawable(bg, fg);
        assertTrue(AndroidCompat.isAdaptiveIcon(icon));
        assertTrue(AndroidCompat.isAdaptiveDrawable(icon));
        assertFalse(AndroidCompat.isAdaptiveDrawable(bg));
        // assertSame requires the foreground and background getters to return the very drawables
        // given to the icon.
        assertSame(fg, AndroidCompat.getAdaptiveForeground(AndroidCompat.toAdaptiveDrawable(icon)));
        assertSame(bg, AndroidCompat.getAdaptiveBackground(AndroidCompat.toAdaptiveIcon(icon)));
    }

    @Test
    public void castsPinItemRequestExtra() {
        // The request has no inner data; only its type is read back after it goes through the
        // intent extra.
        LauncherApps.PinItemRequest request = new LauncherApps.PinItemRequest(null, LauncherApps.PinItemRequest.REQUEST_TYPE_SHORTCUT);
        Intent intent = new Intent().putExtra(LauncherApps.EXTRA_PIN_ITEM_REQUEST, request);
        LauncherApps.PinItemRequest read = AndroidCompat.toPinItemRequest(intent.getParcelableExtra(LauncherApps.EXTRA_PIN_ITEM_REQUEST));
        assertEquals(LauncherApps.PinItemRequest.REQUEST_TYPE_SHORTCUT, read.getRequestType());
        assertTrue(AndroidCompat.pinItemRequestClass().isInstance(read));
    }

    @Test
    public void doesTimeMath() {
        // 2 s minus 5 s is -3 s, and 2 s plus 5 s is 7 s.
        assertEquals(Duration.ofSeconds(-3), AndroidCompat.durationMinus(Duration.ofSeconds(2), Duration.ofSeconds(5)));
        assertEquals(Duration.ofSeconds(7), AndroidCompat.addDurations(Duration.ofSeconds(2), Duration.ofSeconds(5)));
        Instant t = Instant.ofEpochSecond(100);
        assertEquals(Instant.ofEpochSecond(101), AndroidCompat.instantPlusDuration(t, Duration.ofSeconds(1)));
        assertEquals(Instant.ofEpochSecond(99), AndroidCompat.instantMinusDuration(t, Duration.ofSeconds(1)));
        // A FileTime from 1500 ms gives back 1500 ms.
        assertEquals(1500L, AndroidCompat.fileTimeToMillis(FileTime.fromMillis(1500)));
        assertEquals("1970-01-01", AndroidCompat.formatDateTime(java.time.LocalDateTime.of(1970, 1, 1, 0, 0),
                java.time.format.DateTimeFormatter.ISO_LOCAL_DATE));
    }

    @Test
    public void handsExecutorToWidgetHostView() {
        AppWidgetHostView view = new AppWidgetHostView(ctx);
        // The direct executor runs each task on the calling thread; the test only checks that it
        // is stored in the view's mAsyncExecutor field.
        Executor executor = Runnable::run;
        AndroidCompat.setExecutor(view, executor);
        assertSame(executor, ReflectionHelpers.getField(view, "mAsyncExecutor"));
    }

    @Test
    public void readsInstantAppHdrAndSetsAutofillHints() {
        // The app under test is not an instant app, and the default display is not HDR.
        assertFalse(AndroidCompat.checkInstantApp(ctx.getPackageManager()));
        assertFalse(AndroidCompat.isDisplayHdr(ctx.getSystemService(WindowManager.class).getDefaultDisplay()));
        EditText edit = new EditText(ctx);
        AndroidCompat.applyAutofillHints(edit, new String[] {"emailAddress"});
        // The hint array set through the wrapper must come back from the view unchanged.
        assertArrayEquals(new String[] {"emailAddress"}, edit.getAutofillHints());
    }
}
