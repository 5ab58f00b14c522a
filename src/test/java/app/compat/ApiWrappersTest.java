/*
 * Tests the ApiWrappers static helpers under Robolectric. Each test builds a framework object
 * directly, through reflection or through a shadow, then checks the value the wrapper reads from
 * it or the effect it has. Areas covered are display cutouts, widget features, notification
 * rankings, Person casts, accessibility nodes, version codes, executors and handlers, text
 * classification links, precomputed text params, image decoding and location state.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Person;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Insets;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.service.notification.NotificationListenerService;
import android.text.TextPaint;
import android.util.Patterns;
import android.view.DisplayCutout;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.textclassifier.TextClassifier;
import android.view.textclassifier.TextLinks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.regex.Matcher;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;

@RunWith(RobolectricTestRunner.class)
public class ApiWrappersTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void readsCutoutSafeInsets() {
        // The cutout has a top safe inset of 80 and zero on the other sides. The null bounding
        // rectangles are accepted by the constructor.
        DisplayCutout cutout = new DisplayCutout(Insets.of(0, 80, 0, 0), null, null, null, null);
        assertEquals(80, ApiWrappers.safeInsetTop(cutout));
        assertEquals(0, ApiWrappers.safeInsetLeft(cutout));
        // The hash wrapper must equal the cutout's own hashCode.
        assertEquals(cutout.hashCode(), ApiWrappers.cutoutHash(cutout));
    }

    @Test
    public void readsWidgetFeatures() {
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.widgetFeatures = AppWidgetProviderInfo.WIDGET_FEATURE_RECONFIGURABLE;
        // WIDGET_FEATURE_RECONFIGURABLE is the flag value 1, so the wrapper must return the field
        // unchanged.
        assertEquals(1, ApiWrappers.widgetFeatures(info));
    }

    @Test
    public void readsRanking() {
        NotificationListenerService.Ranking ranking = new NotificationListenerService.Ranking();
        // Ranking has no public setters, so its private fields are set by reflection. isSuspended
        // must read the mHidden field.
        ReflectionHelpers.setField(ranking, "mHidden", true);
        ReflectionHelpers.setField(ranking, "mUserSentiment", NotificationListenerService.Ranking.USER_SENTIMENT_NEGATIVE);
        assertTrue(ApiWrappers.isSuspended(ranking));
        // USER_SENTIMENT_NEGATIVE is -1 in the framework.
        assertEquals(-1, ApiWrappers.getUserSentiment(ranking));
    }

    @Test
    public void castsPerson() {
        assertSame(Person.class, ApiWrappers.personClass());
        Person person = new Person.Builder().setName("A").build();
        assertSame(person, ApiWrappers.toPerson(person));
        // toPerson is a plain cast, so a Bundle fails with ClassCastException.
        assertThrows(ClassCastException.class, () -> ApiWrappers.toPerson(new Bundle()));
    }

    @Test
    public void setsNodePropertiesAndGivesTooltipActions() {
        // obtain() gives a node with no properties set, so the assertions below can only pass
        // through the setters.
        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
        ApiWrappers.setHeading(node, true);
        ApiWrappers.setPaneTitle(node, "Pane");
        assertTrue(node.isHeading());
        assertEquals("Pane", node.getPaneTitle());
        assertSame(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP, ApiWrappers.showTooltipAction());
        assertSame(AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP, ApiWrappers.hideTooltipAction());
    }

    @Test
    public void joinsVersionCodes() {
        PackageInfo info = new PackageInfo();
        info.versionCodeMajor = 1;
        info.versionCode = 2;
        // The long version code puts versionCodeMajor in the high 32 bits. That gives 1 << 32 =
        // 4294967296, plus versionCode 2, for 4294967298.
        assertEquals(4294967298L, ApiWrappers.longVersionCode(info));
    }

    @Test
    public void runsOnMainAndSendsAsyncMessages() {
        Thread[] ran = {null};
        // The main executor only queues the task. It runs on the main looper thread once the
        // shadow looper is idled.
        ApiWrappers.mainExecutor(ctx).execute(() -> ran[0] = Thread.currentThread());
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(Looper.getMainLooper().getThread(), ran[0]);
        Handler handler = ApiWrappers.createAsyncHandler(Looper.getMainLooper());
        Message message = handler.obtainMessage(1);
        handler.sendMessage(message);
        // A handler from createAsyncHandler marks each message asynchronous when it is sent.
        assertTrue(message.isAsynchronous());
    }

    @Test
    public void readsGeneratedLinkEntities() {
        // The stub classifier links each web-URL match with the URL entity at confidence 0.9, so a
        // single URL in the text yields one link.
        TextClassifier urls = new TextClassifier() {
            @Override
            public TextLinks generateLinks(TextLinks.Request request) {
                String text = request.getText().toString();
                TextLinks.Builder links = new TextLinks.Builder(text);
                Matcher m = Patterns.WEB_URL.matcher(text);
                while (m.find()) links.addLink(m.start(), m.end(), Map.of(TextClassifier.TYPE_URL, 0.9f));
                return links.build();
            }
        };
        TextLinks links = ApiWrappers.generateLinks(urls, new TextLinks.Request.Builder("see https://example.org now").build());
        TextLinks.TextLink link = links.getLinks().iterator().next();
        // The link carries exactly one entity, whose type string is "url", and its score is above
        // zero.
        assertEquals(1, ApiWrappers.entityCount(link));
        assertEquals("url", ApiWrappers.getEntity(link, 0));
        assertTrue(ApiWrappers.getConfidenceScore(link, "url") > 0);
    }

    @Test
    public void buildsPrecomputedTextParams() {
        TextPaint paint = new TextPaint();
        paint.setTextSize(31);
        // The params builder must keep the paint it was given, so the built params report the same
        // 31px text size.
        assertEquals(31, ApiWrappers.newParamsBuilder(paint).build().getTextPaint().getTextSize(), 0f);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void decodesImageToSoftwareBitmap() throws Exception {
        File file = File.createTempFile("img", ".png");
        // Writes a transparent 4x3 PNG to a temp file for the decoder to read.
        ImageIO.write(new BufferedImage(4, 3, BufferedImage.TYPE_INT_ARGB), "png", file);
        ContentResolver resolver = ctx.getContentResolver();
        Bitmap bitmap = ApiWrappers.decodeBitmap(ApiWrappers.createSource(resolver, Uri.fromFile(file)),
                (decoder, info, source) -> ApiWrappers.setAllocator(decoder));
        assertEquals(4, bitmap.getWidth());
        assertNotEquals(Bitmap.Config.HARDWARE, bitmap.getConfig());
        Uri missing = Uri.fromFile(new File(file.getParent(), "missing.png"));
        // Decoding a file that does not exist must surface as an IOException from decodeBitmap.
        assertThrows(IOException.class, () -> ApiWrappers.decodeBitmap(ApiWrappers.createSource(resolver, missing),
                (decoder, info, source) -> ApiWrappers.setAllocator(decoder)));
    }

    @Test
    public void tellsLocationSwitchedOff() {
        LocationManager lm = ctx.getSystemService(LocationManager.class);
        // With the shadow's location switched off, the wrapper must report false.
        shadowOf(lm).setLocationEnabled(false);
        assertFalse(ApiWrappers.isLocationEnabled(lm));
    }
}
