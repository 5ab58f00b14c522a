/*
 * Robolectric tests check the static wrappers in AndroidCompat2 against framework behaviour. The
 * tests cover ALPN on TLS, media performance points and codec kinds, vibration effects, smart
 * replies, user-set channel importance, text classifier entity config, StrictMode policy, activity
 * lifecycle callbacks, the home role, usage-stats app-ops, inflating views by class name and the
 * Downloads URI. Each test sets up the framework object, calls the wrapper, and compares the
 * result with the direct API or a known value.
 */
package app.compat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.NotificationChannel;
import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaCodecInfo;
import android.media.MediaCodecInfo.VideoCapabilities.PerformancePoint;
import android.os.Process;
import android.os.StrictMode;
import android.os.VibrationEffect;
import android.provider.MediaStore;
import android.service.notification.NotificationListenerService;
import android.view.LayoutInflater;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

@RunWith(RobolectricTestRunner.class)
public class AndroidCompat2Test {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void setsAlpnProtocolsBeforeHandshake() throws Exception {
        // Robolectric's Conscrypt drops ALPN from SSLParameters, so no handshake negotiates here.
        SSLSocket socket = (SSLSocket) SSLContext.getDefault().getSocketFactory().createSocket();
        // The parameters come from an unconnected socket, so setting protocols here changes only
        // this SSLParameters object.
        SSLParameters params = socket.getSSLParameters();
        AndroidCompat2.setApplicationProtocols(params, new String[] {"h2", "http/1.1"});
        // The protocol list must come back in the order it was given, "h2" first.
        assertArrayEquals(new String[] {"h2", "http/1.1"}, params.getApplicationProtocols());
        // No handshake has taken place, so the socket reports no negotiated protocol and the
        // wrapper returns null.
        assertNull(AndroidCompat2.getApplicationProtocol(socket));
    }

    @Test
    public void makesPerformancePointsAndReadsCodecKind() {
        PerformancePoint hd = AndroidCompat2.createHdPerformancePoint();
        // The HD point must equal a point built from 1280x720 at 60 frames per second.
        assertEquals(AndroidCompat2.createPerformancePoint(1280, 720, 60), hd);
        // A point covers another of the same size at a lower frame rate: 60 fps HD covers 30 fps
        // HD.
        assertTrue(AndroidCompat2.coversPoint(hd, AndroidCompat2.createPerformancePoint(1280, 720, 30)));
        // The SD_24 point, converted by toPerformancePoint, does not cover HD, so coverage is not
        // symmetric.
        assertFalse(AndroidCompat2.coversPoint(AndroidCompat2.toPerformancePoint(PerformancePoint.SD_24), hd));
        MediaCodecInfo info = MediaCodecInfoBuilder.newBuilder().setName("c").setIsHardwareAccelerated(true).build();
        // The codec is built as hardware accelerated, so it must count as a hardware codec and not
        // as software only.
        assertTrue(AndroidCompat2.isHardwareCodec(info));
        assertFalse(AndroidCompat2.isSoftwareOnly(info));
    }

    @Test
    public void createsPredefinedVibration() {
        assertEquals(VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK),
                AndroidCompat2.createPredefinedVibration(VibrationEffect.EFFECT_CLICK));
    }

    @Test
    public void readsSmartReplies() {
        NotificationListenerService.Ranking ranking = new NotificationListenerService.Ranking();
        // The Ranking's smart replies are set through its framework field by reflection, and the
        // wrapper must read back the same list.
        ReflectionHelpers.setField(ranking, "mSmartReplies", new ArrayList<CharSequence>(List.of("Yes", "No")));
        assertEquals(List.of("Yes", "No"), AndroidCompat2.getSmartReplies(ranking));
    }

    @Test
    public void tellsImportanceSetByUser() {
        NotificationChannel channel = new NotificationChannel("c", "C", 3);
        assertFalse(AndroidCompat2.isImportanceUserSet(channel));
        // lockFields marks importance as locked by the user, which turns the wrapper's answer from
        // false to true.
        channel.lockFields(NotificationChannel.USER_LOCKED_IMPORTANCE);
        assertTrue(AndroidCompat2.isImportanceUserSet(channel));
    }

    @Test
    public void buildsEntityConfig() {
        TextClassifier.EntityConfig.Builder b = AndroidCompat2.newEntityConfigBuilder();
        AndroidCompat2.setEntityHints(b, List.of("h"));
        AndroidCompat2.setEntityIncludedTypes(b, List.of(TextClassifier.TYPE_URL));
        AndroidCompat2.setEntityExcludedTypes(b, List.of(TextClassifier.TYPE_EMAIL));
        AndroidCompat2.includeClassifierTypes(b, false);
        TextClassifier.EntityConfig config = b.build();
        assertEquals(List.of("h"), new ArrayList<>(config.getHints()));
        // With classifier types switched off, the default list [EMAIL] is dropped, URL is added as
        // an included type and EMAIL is excluded, which leaves only URL.
        assertEquals(List.of(TextClassifier.TYPE_URL), new ArrayList<>(config.resolveEntityListModifications(List.of(TextClassifier.TYPE_EMAIL))));
    }

    @Test
    public void addsCredentialProtectionDetection() {
        StrictMode.VmPolicy.Builder b = new StrictMode.VmPolicy.Builder();
        AndroidCompat2.enableCredentialProtectionDetection(b);
        String expected = new StrictMode.VmPolicy.Builder().detectCredentialProtectedWhileLocked().build().toString();
        // Policies are compared by their toString output, since the builder's result is compared
        // by its text here.
        assertEquals(expected, b.build().toString());
        // This guards the check above: detection must change the text, or the equality would pass
        // with the wrapper doing nothing.
        assertNotEquals(new StrictMode.VmPolicy.Builder().build().toString(), expected);
    }

    @Test
    public void observerGetsItsActivityCallbacks() {
        List<String> seen = new ArrayList<>();
        // The controller is built without setup, so the observer is registered before start and
        // resume run.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class);
        AndroidCompat2.registerLifecycleCallbacks(controller.get(), new ActivityLifecycleObserver() {
            @Override
            public void onActivityStarted(Activity activity) {
                seen.add("started");
            }

            @Override
            public void onActivityResumed(Activity activity) {
                seen.add("resumed");
            }
        });
        controller.setup();
        // A second activity runs through its lifecycle after registration, and it must add
        // nothing, so only callbacks for the registered activity reach the observer.
        Robolectric.buildActivity(Activity.class).setup();
        assertEquals(List.of("started", "resumed"), seen);
    }

    @Test
    public void answersHomeRole() {
        RoleManager roles = AndroidCompat2.asRoleManager(ctx.getSystemService(RoleManager.class));
        // The shadow makes the home role available but not held; holding it comes later, so both
        // answers are checked.
        shadowOf(roles).addAvailableRole(RoleManager.ROLE_HOME);
        assertTrue(AndroidCompat2.isHomeRoleAvailable(roles));
        assertFalse(AndroidCompat2.isHomeRoleHeld(roles));
        shadowOf(roles).addHeldRole(RoleManager.ROLE_HOME);
        assertTrue(AndroidCompat2.isHomeRoleHeld(roles));
        Intent request = AndroidCompat2.createHomeRoleRequestIntent(roles);
        // The request intent must name the home role in the ROLE_NAME extra.
        assertEquals(RoleManager.ROLE_HOME, request.getStringExtra("android.intent.extra.ROLE_NAME"));
    }

    @Test
    public void checksUsageAccess() {
        AppOpsManager ops = ctx.getSystemService(AppOpsManager.class);
        int uid = Process.myUid();
        // The usage-stats app-op is set to allowed for this uid and package, and the wrapper must
        // read back that mode.
        shadowOf(ops).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, uid, ctx.getPackageName(), AppOpsManager.MODE_ALLOWED);
        assertEquals(AppOpsManager.MODE_ALLOWED, AndroidCompat2.checkUsageStatsOp(ops, uid, ctx.getPackageName()));
    }

    @Test
    public void inflatesViewByClassName() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(ctx);
        assertTrue(AndroidCompat2.createInflatedView(inflater, ctx, "android.widget.TextView", null) instanceof TextView);
        // A class name that does not exist makes the wrapper throw ClassNotFoundException instead
        // of returning null.
        assertThrows(ClassNotFoundException.class, () -> AndroidCompat2.createInflatedView(inflater, ctx, "no.such.View", null));
    }

    @Test
    public void givesDownloadsUri() {
        assertEquals(MediaStore.Downloads.EXTERNAL_CONTENT_URI, AndroidCompat2.getDownloadsContentUri());
    }
}
