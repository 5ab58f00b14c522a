/*
 * Provides stateless static wrappers that each forward to one Android framework call. They cover
 * text classification requests, PrecomputedText parameters, TextLinks requests, JobInfo builder
 * options, TypefaceSpan creation and the process name. Builder setters return the builder they
 * were given, so calls can be chained and then finished with build or buildLinksRequest. Each body
 * references framework API directly, so callers must make sure the running platform provides that
 * API before calling.
 */
package app.compat;

import android.app.Application;
import android.app.job.JobInfo;
import android.graphics.Typeface;
import android.net.NetworkRequest;
import android.os.LocaleList;
import android.text.PrecomputedText;
import android.text.SpannedString;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextClassifier;
import android.view.textclassifier.TextLinks;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class TextApiCompat {
    /**
     * The three collections are passed through unchanged in the order hints, included, excluded.
     */
    public static TextClassifier.EntityConfig createEntityConfig(Collection hints, Collection included, Collection excluded) {
        return TextClassifier.EntityConfig.create(hints, included, excluded);
    }

    public static TextClassification.Request.Builder setReferenceTime(TextClassification.Request.Builder builder, ZonedDateTime referenceTime) {
        return builder.setReferenceTime(referenceTime);
    }

    public static TextClassification.Request build(TextClassification.Request.Builder builder) {
        return builder.build();
    }

    public static void setRequiredNetwork(JobInfo.Builder builder, NetworkRequest request) {
        builder.setRequiredNetwork(request);
    }

    public static String getClassificationId(TextClassification classification) {
        return classification.getId();
    }

    public static List getActions(TextClassification classification) {
        return classification.getActions();
    }

    public static void doNothing() {
        // Intentionally empty.
    }

    public static void doNothingTwo() {
        // Intentionally empty.
    }

    /**
     * The parameters come in the order end, then text. The start offset is fixed at 0, so the
     * request covers text from 0 up to end.
     */
    public static TextClassification.Request.Builder newClassificationRequestBuilder(int end, CharSequence text) {
        return new TextClassification.Request.Builder(text, 0, end);
    }

    public static PrecomputedText.Params.Builder setTextDirection(PrecomputedText.Params.Builder builder, TextDirectionHeuristic heuristic) {
        return builder.setTextDirection(heuristic);
    }

    public static PrecomputedText.Params.Builder setBreakStrategy(PrecomputedText.Params.Builder builder, int strategy) {
        return builder.setBreakStrategy(strategy);
    }

    public static PrecomputedText.Params.Builder setHyphenationFrequency(PrecomputedText.Params.Builder builder, int frequency) {
        return builder.setHyphenationFrequency(frequency);
    }

    /**
     * The built Params object is not returned; only the builder's build call runs.
     */
    public static void buildParams(PrecomputedText.Params.Builder builder) {
        builder.build();
    }

    public static TextPaint getTextPaint(PrecomputedText.Params params) {
        return params.getTextPaint();
    }

    public static TextDirectionHeuristic getTextDirection(PrecomputedText.Params params) {
        return params.getTextDirection();
    }

    public static int getBreakStrategy(PrecomputedText.Params params) {
        return params.getBreakStrategy();
    }

    public static int getHyphenationFrequency(PrecomputedText.Params params) {
        return params.getHyphenationFrequency();
    }

    public static TypefaceSpan newTypefaceSpan(Typeface typeface) {
        return new TypefaceSpan(typeface);
    }

    public static String getProcessName() {
        return Application.getProcessName();
    }

    public static TextClassifier.EntityConfig createExplicitEntityConfig(ArrayList entityTypes) {
        return TextClassifier.EntityConfig.createWithExplicitEntityList(entityTypes);
    }

    public static TextLinks.Request.Builder newLinksRequestBuilder(SpannedString text) {
        return new TextLinks.Request.Builder(text);
    }

    public static TextLinks.Request buildLinksRequest(TextLinks.Request.Builder builder) {
        return builder.build();
    }

    public static TextLinks.Request.Builder setDefaultLocales(TextLinks.Request.Builder builder, LocaleList locales) {
        return builder.setDefaultLocales(locales);
    }

    public static TextLinks.Request.Builder setEntityConfig(TextLinks.Request.Builder builder, TextClassifier.EntityConfig config) {
        return builder.setEntityConfig(config);
    }

    /**
     * Returns a raw Collection whose elements are expected to be TextLink. This is why asTextLink
     * exists, to cast each element.
     */
    public static Collection getLinks(TextLinks links) {
        return links.getLinks();
    }

    /**
     * This is an unchecked cast, so any value that is not a TextLink throws ClassCastException.
     */
    public static TextLinks.TextLink asTextLink(Object value) {
        return (TextLinks.TextLink) value;
    }

    /**
     * The start and end offsets index into the text that the links request was built from.
     */
    public static int getLinkStart(TextLinks.TextLink link) {
        return link.getStart();
    }

    public static int getLinkEnd(TextLinks.TextLink link) {
        return link.getEnd();
    }

    /**
     * Passing null means the request carries no default locale list.
     */
    public static TextClassification.Request.Builder setNullLocales(TextClassification.Request.Builder builder) {
        return builder.setDefaultLocales(null);
    }

    /**
     * This always sets the flag to true and has no way to clear it.
     */
    public static void setImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }
}
