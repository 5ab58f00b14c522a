/*
 * Bundles many small one-argument functions into a single Function1 type: each shared constant
 * fixes a branch number, and invoke casts its argument to the type that branch expects before
 * computing the result. The branches cover numeric checks, a steep curve, and checks on strings
 * and Intent URIs. They also cover view-tree lookups and filling in a MessageDialogSpec for
 * several dialogs through MessageDialogs helpers. Instances hold no state beyond the final branch
 * number.
 */
package app.compat;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewParent;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.datastore.core.CorruptionException;
import androidx.lifecycle.LifecycleOwner;

import dralalio.launcher.R;
import dralalio.launcher.util.exception.EntityException;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import np.NPFog;

public final class ActionDispatcher extends Lambda<Object> implements Function1<Object, Object> {
    /**
     * Each constant passes arity 1 plus a branch number that picks the case run by invoke, e.g.
     * SMOOTH_CURVE runs case 1 and BUILD_APP_TITLE runs case 26.
     */
    public static final ActionDispatcher SMOOTH_CURVE = new ActionDispatcher(1, 1);
    public static final ActionDispatcher BUILD_APP_TITLE = new ActionDispatcher(1, 26);
    public static final ActionDispatcher TO_LOWER_CASE = new ActionDispatcher(1, 23);
    public static final ActionDispatcher ATLEAST_ONE_CHECK = new ActionDispatcher(1, 0);
    public static final ActionDispatcher RETURN_NULL = new ActionDispatcher(1, 15);
    public static final ActionDispatcher VALIDATE_SEPARATOR_STRING = new ActionDispatcher(1, 10);
    public static final ActionDispatcher OPEN_HELP_URL = new ActionDispatcher(1, 20);
    public static final ActionDispatcher RUN_ACTION_A = new ActionDispatcher(1, 8);
    public static final ActionDispatcher SURVEY_DIALOG = new ActionDispatcher(1, 16);
    public static final ActionDispatcher LOCATION_DIALOG = new ActionDispatcher(1, 22);
    public static final ActionDispatcher RUN_ACTION_B = new ActionDispatcher(1, 9);
    public static final ActionDispatcher VALIDATE_INTENT_URI = new ActionDispatcher(1, 11);
    public static final ActionDispatcher WEATHER_LOCATION_DIALOG = new ActionDispatcher(1, 21);
    public static final ActionDispatcher ANIMATE_VIEW = new ActionDispatcher(1, 17);
    public static final ActionDispatcher GET_PARENT_VIEW = new ActionDispatcher(1, 18);
    public static final ActionDispatcher NOTIFICATION_DIALOG = new ActionDispatcher(1, 13);
    public static final ActionDispatcher IS_INSTANCE_CHECK = new ActionDispatcher(1, 4);
    public static final ActionDispatcher RUN_CLOSEABLE = new ActionDispatcher(1, 24);
    public static final ActionDispatcher NOOP_LOTTIE_VIEW = new ActionDispatcher(1, 12);
    public static final ActionDispatcher ENABLED_NOT_PENDING = new ActionDispatcher(1, 2);
    public static final ActionDispatcher CORRUPTION_HANDLER_B = new ActionDispatcher(1, 7);
    public static final ActionDispatcher GET_ACTION = new ActionDispatcher(1, 14);
    public static final ActionDispatcher SIMPLE_CLASS_NAME = new ActionDispatcher(1, 25);
    public static final ActionDispatcher GET_LIFECYCLE_OWNER = new ActionDispatcher(1, 19);
    public static final ActionDispatcher IS_NULL_CHECK = new ActionDispatcher(1, 5);
    public static final ActionDispatcher CORRUPTION_HANDLER_A = new ActionDispatcher(1, 6);
    public static final ActionDispatcher RESTRICTED_SETTINGS_DIALOG = new ActionDispatcher(1, 3);
    /**
     * Final branch selector read by invoke; a value outside 0..28 reaches the default case.
     */
    public final int switchId;

    /**
     * Always takes branch 28 with arity 1; none of the four float arguments is stored.
     */
    public ActionDispatcher(float first, float second, float third, float fourth) {
        super(1);
        this.switchId = 28;
    }

    /**
     * id selects the branch in invoke; arity is passed to Lambda unchanged.
     */
    public ActionDispatcher(int arity, int id) {
        super(arity);
        this.switchId = id;
    }

    @Override
    public final Object invoke(Object arg) {
        // Each case casts arg itself, so an argument of another type throws ClassCastException,
        // and a null arg fails in every case that dereferences it.
        switch (this.switchId) {
            case 0:
                // True when the holder's numeric value is at least 1.0, e.g. 0.99 gives false and
                // 1 gives true.
                return Boolean.valueOf(((Number) ((NumberHolder) arg).value).doubleValue() >= 1.0d);
            case 1:
                // Computes 0.34·x^7 + 0.00128: x=0.5 gives 0.0078125·0.34 + 0.00128 = 0.00393625
                // and x=1 gives 0.34128, so the output stays near 0.00128 until x approaches 1.
                return Double.valueOf((Math.pow(((Number) arg).doubleValue(), 7) * 0.34d) + 0.00128d);
            case 2:
                CrashRecordResult crashRecordResult = (CrashRecordResult) arg;
                // True only when retries are exhausted and the record has not been dismissed.
                return Boolean.valueOf(crashRecordResult.getMaxRetriesReached() && !crashRecordResult.getDismissedState());
            case 3:
                MessageDialogSpec dialogBuilder2 = (MessageDialogSpec) arg;
                Context context = dialogBuilder2.context;
                dialogBuilder2.setTitle(context.getText(R.string.restricted_settings_title));
                MessageDialogs.setIcon(dialogBuilder2, R.drawable.ic_ip_act_lock, false, 6);
                MessageDialogs.setMessage(dialogBuilder2, context.getText(R.string.restricted_settings_message), false, false, 6);
                // The positive button carries a ButtonAction; the neutral button below is added
                // with only its label.
                MessageDialogs.setPositive(dialogBuilder2, context.getText(R.string.read_article), null, false, false, false, new ButtonAction(3, 6, null), 30);
                MessageDialogs.setNeutral(dialogBuilder2, context.getText(R.string.i_read_the_article), null, 6);
                return Unit.INSTANCE;
            case 4:
                // instanceof is false for null, so a null argument yields FALSE.
                return (arg instanceof LoadingMarker) ? Boolean.TRUE : Boolean.FALSE;
            case 5:
                return Boolean.valueOf(arg == null);
            case 6:
                CorruptionException corruptionException = (CorruptionException) arg;
                // API 33+ runs Api33Helper. Below 28, or when no process name is available,
                // LegacyHelper runs. API 28–32 with a known process name runs neither. The
                // exception is not inspected, and recovery always reports true.
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 33) {
                    Api33Helper.apply();
                } else if (sdkInt < 28 || TextApiCompat.getProcessName() == null) {
                    LegacyHelper.apply();
                }
                return new RecoveryResult(true);
            case 7:
                // Same steps as case 6, so both corruption-handler constants behave identically.
                CorruptionException corruptionException2 = (CorruptionException) arg;
                int sdkInt2 = Build.VERSION.SDK_INT;
                if (sdkInt2 >= 33) {
                    Api33Helper.apply();
                } else if (sdkInt2 < 28 || TextApiCompat.getProcessName() == null) {
                    LegacyHelper.apply();
                }
                return new RecoveryResult(true);
            // Cases 8 and 9 both dismiss the argument and return Unit.
            case 8:
                ((Dismissable) arg).dismiss();
                return Unit.INSTANCE;
            case 9:
                ((Dismissable) arg).dismiss();
                return Unit.INSTANCE;
            case 10:
                String str = (String) arg;
                // Any newline counts as a separator and throws EntityException; a string without
                // one is returned unchanged.
                if (StringsKt.contains(str, "\n", false)) {
                    throw new EntityException("intent contains separator", null);
                }
                return str;
            case 11:
                // toUri(0) serialises the Intent to a string, which gets the same newline check as
                // case 10 before being returned.
                String uri = ((Intent) arg).toUri(0);
                if (StringsKt.contains(uri, "\n", false)) {
                    throw new EntityException("Intent contains separator", null);
                }
                return uri;
            case 12:
                // Accepts a LottieAnimationView and does nothing with it beyond the cast.
                LottieAnimationView lottieAnimationView = (LottieAnimationView) arg;
                return Unit.INSTANCE;
            case 13:
                MessageDialogSpec dialogBuilder13 = (MessageDialogSpec) arg;
                Context context2 = dialogBuilder13.context;
                // The message text comes from DialogFactory.formatText, built from two string
                // resources and the spec itself.
                MessageDialogs.setMessage(dialogBuilder13, DialogFactory.formatText(context2, R.string.notification_summary, dialogBuilder13, R.string.notification_summary_no_eligible_notifications_info), false, false, 6);
                // The OK button gets no action object.
                MessageDialogs.setPositive(dialogBuilder13, context2.getText(R.string.button_okay), null, false, false, false, null, 62);
                return Unit.INSTANCE;
            case 14:
                ActionHolder actionHolder = (ActionHolder) arg;
                return actionHolder.action;
            case 15:
                // Returns null for any Context; the cast still rejects arguments of other non-null
                // types.
                Context context7 = (Context) arg;
                return null;
            case 16:
                MessageDialogSpec dialogBuilder16 = (MessageDialogSpec) arg;
                dialogBuilder16.setTitle(dialogBuilder16.context.getText(R.string.survey_thank_you));
                // Shows a raw animation resource in place of a message text.
                MessageDialogs.setAnimation(dialogBuilder16, R.raw.wellbeing_update, false, 14);
                return Unit.INSTANCE;
            case 17:
                AnimationConfig fontViewConfigurator = (AnimationConfig) arg;
                // Sets parameters 5 and 6 to 0.1 on the config.
                fontViewConfigurator.setParam(0.1f, 5, 0);
                fontViewConfigurator.setParam(0.1f, 6, 0);
                return Unit.INSTANCE;
            case 18:
                // Returns the direct parent only when it is itself a View; a null parent or a
                // ViewParent that is not a View gives null.
                ViewParent parent = ((View) arg).getParent();
                if (parent instanceof View) {
                    return (View) parent;
                }
                return null;
            case 19:
                View view = (View) arg;
                // Reads only this view's own tag under the lifecycle-owner id; ancestors are not
                // searched, and a missing or differently typed tag gives null.
                Object tag = view.getTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner);
                if (!(tag instanceof LifecycleOwner)) {
                    tag = null;
                }
                return (LifecycleOwner) tag;
            case 20:
                // Opens a fixed help article through the context of the given view.
                DialogLauncher.openUrl(((View) arg).getContext(), "https://help.app.example/article/59-klwp-integration");
                return Unit.INSTANCE;
            case 21:
                MessageDialogSpec dialogBuilder21 = (MessageDialogSpec) arg;
                Context context3 = dialogBuilder21.context;
                dialogBuilder21.setTitle(context3.getText(R.string.weather_location));
                // Tags the spec with this key and later removes the cancel button, leaving OK as
                // the only way out.
                dialogBuilder21.extra = "WEATHER_LOCATION";
                MessageDialogs.setMessage(dialogBuilder21, context3.getText(R.string.weather_location_notice), false, false, 6);
                MessageDialogs.setPositive(dialogBuilder21, context3.getText(R.string.button_okay), null, false, false, false, null, 62);
                dialogBuilder21.setCancelButton(null);
                return Unit.INSTANCE;
            case 22:
                MessageDialogSpec dialogBuilder22 = (MessageDialogSpec) arg;
                Context context4 = dialogBuilder22.context;
                MessageDialogs.setMessage(dialogBuilder22, DialogFactory.formatText(context4, R.string.turn_on_location_title, dialogBuilder22, R.string.turn_on_location_message), false, false, 6);
                // The positive button carries a SettingsAction; the cancel button is removed on
                // the next line.
                MessageDialogs.setPositive(dialogBuilder22, context4.getText(R.string.button_change_settings), null, false, false, false, new SettingsAction(3, 4, null), 30);
                dialogBuilder22.setCancelButton(null);
                return Unit.INSTANCE;
            case 23:
                // Locale.ROOT keeps the result the same on every device locale, e.g. "I" becomes
                // "i" even under a Turkish locale.
                return ((String) arg).toLowerCase(Locale.ROOT);
            case 24:
                ((CloseableAction) arg).run();
                return Unit.INSTANCE;
            case 25:
                // Simple name of the runtime class; an anonymous class gives an empty string, and
                // a null arg throws NullPointerException.
                return arg.getClass().getSimpleName();
            case 26:
                Context context5 = (Context) arg;
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                // The single space carries the loaded drawable as a span, so the icon is drawn in
                // its place. U+202F, a narrow no-break space, then separates it from the title
                // string appended after it.
                spannableStringBuilder.append(" ", DrawableLoader.loadDrawable(context5, R.drawable.ic_ip_app_dralalio_launcher), 0);
                spannableStringBuilder.append('\u202f');
                spannableStringBuilder.append(context5.getString(NPFog.d(2131887938)));
                return spannableStringBuilder;
            case 27:
                Context context6 = (Context) arg;
                // Produces a theme-tinted icon; the drawable is wrapped by DrawableCompat before
                // setTint so tinting also applies on older API levels.
                Drawable drawable = AppCompatResources.getDrawable(context6, R.drawable.ic_ip_cat_music);
                int color = UtilsKt.resolveThemeColor(context6, R.attr.onBackgroundColor, null, 6);
                Drawable wrapped = DrawableCompat.wrap(drawable);
                DrawableCompat.setTint(wrapped, color);
                return wrapped;
            case 28:
                // Branch used by the float constructor; ignores its argument beyond the cast and
                // returns Unit.
                ActionState actionState = (ActionState) arg;
                return Unit.INSTANCE;
            default:
                // If throwUnsupported returns normally, throw null raises a NullPointerException,
                // so the default case never returns a value.
                DialogManager.throwUnsupported(arg);
                throw null;
        }
    }
}
