/*
 * Thin static forwarders to Android platform calls: text classification, display cutouts,
 * accessibility nodes, image decoding, notification ranking, package info and a few others. Each
 * method passes its arguments straight to one platform method, field or constant and returns the
 * result unchanged. No state is kept, so the methods can be called in any order. A null receiver
 * fails with a NullPointerException at the forwarded call.
 */
package app.compat;

import android.app.Person;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.service.notification.NotificationListenerService;
import android.text.PrecomputedText;
import android.text.TextPaint;
import android.view.DisplayCutout;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextClassifier;
import android.view.textclassifier.TextLinks;

import java.io.IOException;
import java.util.concurrent.Executor;

public abstract class ApiWrappers {
    /**
     * Unchecked cast: an object that is not a TextClassification.Request throws ClassCastException
     * here, not later at classifyText.
     */
    public static TextClassification.Request toRequest(Object obj) {
        return (TextClassification.Request) obj;
    }
    public static int cutoutHash(DisplayCutout instance) {
        return instance.hashCode();
    }
    /**
     * Returns the raw field, a bit set of widget feature flags, without decoding it.
     */
    public static int widgetFeatures(AppWidgetProviderInfo instance) {
        return instance.widgetFeatures;
    }
    /**
     * Hands back the Person class object itself, so callers can compare or reflect on the type
     * without building an instance.
     */
    public static Class personClass() {
        return Person.class;
    }
    /**
     * Marks the node as a heading, which accessibility services can use to jump between sections.
     */
    public static void setHeading(AccessibilityNodeInfo instance, boolean z) {
        instance.setHeading(z);
    }
    public static AccessibilityNodeInfo.AccessibilityAction showTooltipAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP;
    }
    public static AccessibilityNodeInfo.AccessibilityAction hideTooltipAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP;
    }
    /**
     * The long code carries versionCodeMajor in its upper 32 bits and the plain versionCode in the
     * lower 32.
     */
    public static long longVersionCode(PackageInfo instance) {
        return instance.getLongVersionCode();
    }
    public static boolean isSuspended(NotificationListenerService.Ranking instance) {
        return instance.isSuspended();
    }
    /**
     * Tasks given to this executor run on the context's main thread.
     */
    public static Executor mainExecutor(Context instance) {
        return instance.getMainExecutor();
    }
    /**
     * Messages posted through this handler are asynchronous, so synchronization barriers in the
     * looper do not hold them back.
     */
    public static Handler createAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }
    public static int entityCount(TextLinks.TextLink instance) {
        return instance.getEntityCount();
    }
    /**
     * Valid indexes run from 0 to entityCount minus one; entities come ordered by confidence,
     * highest first.
     */
    public static String getEntity(TextLinks.TextLink instance, int i) {
        return instance.getEntity(i);
    }
    /**
     * The string is an entity type, such as one returned by getEntity, and the score lies between
     * 0 and 1.
     */
    public static float getConfidenceScore(TextLinks.TextLink instance, String str) {
        return instance.getConfidenceScore(str);
    }
    public static int getUserSentiment(NotificationListenerService.Ranking instance) {
        return instance.getUserSentiment();
    }
    public static PrecomputedText.Params.Builder newParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }
    /**
     * The decoder exists only inside an OnHeaderDecodedListener callback, so this is meant to be
     * called from the listener passed to decodeBitmap.
     */
    public static void setAllocator(ImageDecoder imageDecoder) {
        // Decoded pixels stay in ordinary memory and can be read or drawn to a software canvas,
        // unlike a hardware bitmap.
        imageDecoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
    /**
     * Each safe inset is the distance in pixels from that screen edge that content must keep to
     * stay clear of the cutout.
     */
    public static int safeInsetTop(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetTop();
    }
    public static int safeInsetRight(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetRight();
    }
    public static int safeInsetBottom(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetBottom();
    }
    public static int safeInsetLeft(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetLeft();
    }
    public static TextClassification classifyText(TextClassifier instance, TextClassification.Request request) {
        return instance.classifyText(request);
    }
    public static Person toPerson(Parcelable parcelable) {
        return (Person) parcelable;
    }
    public static boolean isLocationEnabled(LocationManager locationManager) {
        return locationManager.isLocationEnabled();
    }
    public static void setScreenReaderFocusable(AccessibilityNodeInfo instance, boolean z) {
        instance.setScreenReaderFocusable(z);
    }
    public static void setPaneTitle(AccessibilityNodeInfo instance, CharSequence charSequence) {
        instance.setPaneTitle(charSequence);
    }
    public static CharSequence getTooltipText(AccessibilityNodeInfo instance) {
        return instance.getTooltipText();
    }
    public static TextLinks generateLinks(TextClassifier instance, TextLinks.Request request) {
        return instance.generateLinks(request);
    }
    /**
     * The source only records the resolver and URI; reading happens when decodeBitmap is called.
     */
    public static ImageDecoder.Source createSource(ContentResolver contentResolver, Uri uri) {
        return ImageDecoder.createSource(contentResolver, uri);
    }
    /**
     * The listener runs after the image header is read and before the pixels are decoded, so it
     * can set allocator or size; read or decode failures surface as IOException.
     */
    public static Bitmap decodeBitmap(ImageDecoder.Source source, ImageDecoder.OnHeaderDecodedListener listener) throws IOException {
        return ImageDecoder.decodeBitmap(source, listener);
    }
}
