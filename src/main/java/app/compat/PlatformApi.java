/*
 * Thin static wrappers over newer Android and java.util.stream APIs, so callers reach them through
 * one class. They cover locales, wallpaper, contacts, accessibility, media crypto patterns,
 * network policy, storage contexts, annotations, streams and ICU date formatting. Each method
 * performs exactly one call or field read on its arguments and keeps no state.
 */
package app.compat;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.res.Configuration;
import android.icu.text.DateFormat;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.LocaleList;
import android.provider.ContactsContract;
import android.security.NetworkSecurityPolicy;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import java.lang.annotation.Annotation;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.BinaryOperator;
import java.util.function.Function;
import java.util.stream.Collector;
import java.util.stream.Collectors;
import java.util.stream.Stream;

// Static wrappers around newer platform and stream APIs.
public abstract class PlatformApi {
    /**
     * The body is empty, so calling it has no effect.
     */
    public static void noOp() {
    }

    /**
     * The home-screen wallpaper ID, not the lock-screen one.
     */
    public static int getWallpaperId(WallpaperManager manager) {
        return manager.getWallpaperId(WallpaperManager.FLAG_SYSTEM);
    }

    public static LocaleList getLocales(Configuration config) {
        return config.getLocales();
    }

    public static void setLocales(Configuration config, LocaleList locales) {
        config.setLocales(locales);
    }

    public static Uri enterpriseContentFilterUri() {
        return ContactsContract.Contacts.ENTERPRISE_CONTENT_FILTER_URI;
    }

    public static void setImeHintLocales(EditText editText, LocaleList locales) {
        editText.setImeHintLocales(locales);
    }

    /**
     * Index 0 is the most preferred locale in the list; for an empty list LocaleList.get returns
     * null rather than throwing.
     */
    public static Locale firstLocale(LocaleList locales) {
        return locales.get(0);
    }

    /**
     * Takes a comma-separated list, for example "en-US,fr" gives a two-entry list with en-US
     * first.
     */
    public static LocaleList forLanguageTags(String tags) {
        return LocaleList.forLanguageTags(tags);
    }

    /**
     * The comparison runs as otherLocales.equals(obj), so otherLocales must not be null, while a
     * null obj just yields false.
     */
    public static boolean localeEquals(Object obj, LocaleList otherLocales) {
        return otherLocales.equals(obj);
    }

    /**
     * Changes the process-wide default list, not just one Configuration.
     */
    public static void setDefaultLocales(LocaleList locales) {
        LocaleList.setDefault(locales);
    }

    /**
     * Produces the comma-separated form that forLanguageTags reads back.
     */
    public static String toLanguageTags(LocaleList locales) {
        return locales.toLanguageTags();
    }

    public static boolean isInMultiWindowMode(Activity activity) {
        return activity.isInMultiWindowMode();
    }

    public static AccessibilityNodeInfo.AccessibilityAction actionSetProgress() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS;
    }

    public static boolean isImportantForAccessibility(AccessibilityNodeInfo nodeInfo) {
        return nodeInfo.isImportantForAccessibility();
    }

    public static MediaCodec.CryptoInfo.Pattern emptyCryptoPattern() {
        return new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    /**
     * Allocates a new pattern each call, whereas updatePattern overwrites the counts of an
     * existing one in place.
     */
    public static MediaCodec.CryptoInfo.Pattern createPattern(int blocksToEncrypt, int blocksToSkip) {
        return new MediaCodec.CryptoInfo.Pattern(blocksToEncrypt, blocksToSkip);
    }

    public static void updatePattern(MediaCodec.CryptoInfo.Pattern pattern, int blocksToEncrypt, int blocksToSkip) {
        pattern.set(blocksToEncrypt, blocksToSkip);
    }

    public static void setCryptoPattern(MediaCodec.CryptoInfo cryptoInfo, MediaCodec.CryptoInfo.Pattern pattern) {
        cryptoInfo.setPattern(pattern);
    }

    /**
     * The answer is per host name, so two hosts can differ under the same policy.
     */
    public static boolean isCleartextPermitted(NetworkSecurityPolicy policy, String hostname) {
        return policy.isCleartextTrafficPermitted(hostname);
    }

    /**
     * Returns a Context backed by device-protected storage, which is readable before the user
     * first unlocks the device.
     */
    public static Context createDeviceProtectedContext(Context context) {
        return context.createDeviceProtectedStorageContext();
    }

    /**
     * getAnnotationsByType also unwraps repeated annotations from their container and returns an
     * empty array, not null, when none are present.
     */
    public static Annotation[] getAnnotationsByTypeCompat(Class target) {
        return target.getAnnotationsByType(AnnotationType.class);
    }

    public static Stream streamOf(List collection) {
        return collection.stream();
    }

    /**
     * map is lazy, so mapper runs only once a terminal step such as collectStream or reduceDecimal
     * consumes the stream; the next two wrappers are identical.
     */
    public static Stream mapStream(Stream source, Function mapper) {
        return source.map(mapper);
    }

    public static Stream mapStreamAlt(Stream source, Function mapper) {
        return source.map(mapper);
    }

    public static Stream mapStreamWith(Stream source, Function mapper) {
        return source.map(mapper);
    }

    /**
     * collect is terminal: after it the source stream cannot be used again.
     */
    public static Object collectStream(Stream source, Collector collector) {
        return source.collect(collector);
    }

    public static Collector toListCollector() {
        return Collectors.toList();
    }

    /**
     * Elements must be CharSequence; for instance "a" and "b" join to "a,b", and an empty stream
     * gives "".
     */
    public static Collector joiningComma() {
        return Collectors.joining(",");
    }

    /**
     * An empty stream returns identity unchanged; with BigDecimal.ZERO and BigDecimal::add, values
     * 1 and 2 give 3.
     */
    public static Object reduceDecimal(Stream source, BigDecimal identity, BinaryOperator reducer) {
        return source.reduce(identity, reducer);
    }

    /**
     * The output follows the formatter's own pattern, locale and time zone.
     */
    public static String formatDate(DateFormat formatter, Date date) {
        return formatter.format(date);
    }
}
