/*
 * Runs one screen in Robolectric from the command line, driven by system properties, with local
 * ImageHost, WeatherServiceStub and BackendServerStub servers. The weather URL goes into default
 * preferences and the backend URL into a system property before the activity is built. After an
 * optional search and dialog tap, the main looper is pumped and the servers are closed. What the
 * screen shows is then printed and drawn to target/screen.png, with a dialog that is still showing
 * taking the window's place.
 */
package dralalio.launcher.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import imagehost.ImageHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import weatherservice.WeatherServiceStub;
import backendserver.BackendServerStub;

import app.compat.WeatherProviderImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import java.time.Duration;

/**
 * The README's start command: opens the home screen (or the activity that -Dscreen names) in
 * Robolectric as a user opens it (-Dimages=<folder>: the image hosts serve that folder's files), submits -Dinput in the home screen's search field, prints what shows and writes target/screen.png.
 * Kept out of the normal test run (pom.xml).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRunner {
    @Test
    public void run() throws Exception {
        // Class.forName fails for an unknown name, and asSubclass fails for a class that is not an
        // Activity.
        String screen = System.getProperty("screen", HomeActivity.class.getName());
        String images = System.getProperty("images", "");
        ImageHost host = images.isEmpty() ? null : ImageHost.start(new File(images).getAbsoluteFile()).serveWallpaperHosts();
        WeatherServiceStub weather = new WeatherServiceStub();
        BackendServerStub backend = new BackendServerStub();
        // An outside -Dbackend.baseUrl wins; the local backend then receives nothing, so
        // backend.stored stays empty and the confirm wait runs its full length.
        if (System.getProperty("backend.baseUrl") == null) {
            System.setProperty("backend.baseUrl", backend.baseUrl());
        }
        // commit() writes synchronously, so the URL is stored before the activity is created.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(WeatherProviderImpl.KEY_URL, weather.baseUrl()).commit();
        Activity activity = Robolectric.buildActivity(Class.forName(screen).asSubclass(Activity.class)).setup().get();
        String input = System.getProperty("input", "");
        if (!input.isEmpty() && activity instanceof HomeActivity) {
            ((HomeActivity) activity).searchView.setQuery(input, true);
            ShadowLooper.idleMainLooper();
            Dialog asked = ShadowDialog.getLatestDialog();
            if (Boolean.getBoolean("confirm") && asked != null && asked.isShowing()) { // -Dconfirm: the user taps Run
                asked.findViewById(dralalio.launcher.R.id.dialog_positive).performClick();
            }
        }
        // Lets background work (the forecast) land; after a tapped Run, up to 6 s until the backend holds something
        for (int i = 0; i < 10 || i < 60 && Boolean.getBoolean("confirm") && backend.stored.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        ShadowLooper.idleMainLooper();
        // Only with a host: 40 rounds of 50 ms sleep plus 50 ms of looper time give images about 2
        // s to load.
        for (int i = 0; host != null && i < 40; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        weather.stop();
        backend.close();
        // Robolectric records an activity start instead of launching it; this reads the next
        // recorded intent.
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        if (started != null) {
            System.out.println("== started: " + started + (started.getExtras() != null ? " " + started.getExtras() : ""));
        }
        if (!backend.stored.isEmpty()) {
            System.out.println("== backend holds: " + backend.stored);
        }
        if (host != null) {
            host.close();
        }
        // Lets a screen's enter animations run: time passes, a frame starts its layout animations.
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(1));
        frame(activity.getWindow().getDecorView());
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(1));
        frame(activity.getWindow().getDecorView());
        System.out.println("== screen");
        print(activity.getWindow().getDecorView());
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("== toast: " + ShadowToast.getTextOfLatestToast());
        }
        // A dialog still showing is printed after the screen and becomes the view drawn to the
        // file.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View shown = activity.getWindow().getDecorView();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            print(dialog.getWindow().getDecorView());
            shown = dialog.getWindow().getDecorView();
        }
        // createBitmap throws if the view has zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(shown.getWidth(), shown.getHeight(), Bitmap.Config.ARGB_8888);
        shown.draw(new Canvas(bitmap));
        // FileOutputStream throws if the target folder does not exist.
        try (FileOutputStream out = new FileOutputStream(new File("target/screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: target/screen.png");
    }

    /** Draws a frame at the clock's time, as the window would (Robolectric's window never draws). */
    private static void frame(View decor) {
        // The decor's AttachInfo drawing time is set to the current clock, so drawing uses the
        // advanced time; the 1x1 bitmap only absorbs the drawing.
        ReflectionHelpers.setField(ReflectionHelpers.getField(decor, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis());
        decor.draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
    }

    /**
     * Walks the tree depth first in child order, skipping a view that is not shown together with
     * all its children. A TextView prints its text, or its hint when the text is empty; a missing
     * hint turns into "null" and is dropped.
     */
    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText().length() > 0 ? text.getText().toString() : "" + text.getHint();
            if (!shown.isEmpty() && !"null".equals(shown)) {
                System.out.println(shown);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
