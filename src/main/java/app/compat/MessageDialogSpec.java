/*
 * Collects the settings for a message dialog before it is shown: texts, button callbacks, an
 * optional content layout and dismiss behaviour. Setter methods write the public fields. Several
 * of them throw IllegalStateException when their slot is already filled, so title, negative
 * button, content view, dismiss listener and closed listener can each be set once. The other
 * helpers build on MessageDialogs.setPositive, setSecondaryButton and setMessage, passing this
 * spec as the target.
 */
package app.compat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import androidx.appcompat.content.res.AppCompatResources;

import dralalio.launcher.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MessageDialogSpec {
    public final DialogHost owner;
    public final Context context;
    public final CompatMarker fragmentManager;
    public CharSequence title;
    public CharSequence message;
    public Object extra;
    public CharSequence neutralText;
    public CharSequence negativeButtonText;
    public CharSequence positiveText;
    /**
     * Written together with contentLayoutId by setContentView.
     */
    public Function2<Object, Object, Object> contentCreator;
    /**
     * Zero means no content view, and setContentView uses it as its already-set check, so a layout
     * id of 0 leaves the slot open.
     */
    public int contentLayoutId;
    public boolean autoDismiss;
    public Function3<Object, Object, Object, Object> negativeCallback;
    public boolean dismissible;
    public boolean cancelableFlag;
    public boolean hasNeutral;
    public boolean closeOnClick;
    public boolean showPositive;
    public Function3<Object, Object, Object, Object> positiveCallback;
    public boolean dismissOnBack;
    public boolean fullWidth;
    public Function2<Object, Object, Object> onDismissCallback;
    public boolean cancelOnTouchOutside;
    public boolean loading;
    public Function2<Object, Object, Object> onDialogClosed;
    public boolean dismissed;

    public MessageDialogSpec(DialogHost owner, Context context, CompatMarker fragmentManager) {
        this.owner = owner;
        this.context = context;
        this.fragmentManager = fragmentManager;
        // These four start true; every other flag starts false and every callback null.
        cancelOnTouchOutside = true;
        showPositive = true;
        dismissible = true;
        fullWidth = true;
    }

    public final void showPending(PendingHost host, boolean hasText) {
        // loading is set before the positive button is configured and is not cleared here.
        loading = true;
        // The host must be a PendingHostImpl; any other implementation fails with
        // ClassCastException.
        PendingState state = ((PendingHostImpl) host).getPendingState(4, false);
        ShowPendingLambda lambda = new ShowPendingLambda(state, null, 2);
        MessageDialogs.setPositive(this, state.text, state.label, hasText, false, false, lambda, 24);
    }

    public final void setCancelButton(Function3<Object, Object, Object, Object> callback) {
        // Uses the shared cancel string and sets dismissible to true; because it goes through
        // setNegativeButton, it throws if a negative button already exists.
        setNegativeButton(context.getText(R.string.button_cancel), true, callback);
    }

    public final void setLearnMoreMessage(CharSequence text, String uri) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(text);
        spannableStringBuilder.append(' ');
        Context context = this.context;
        Drawable drawable = AppCompatResources.getDrawable(context, R.drawable.ic_unthemed_launch);
        IconSpan iconSpan = new IconSpan(drawable, 1.2f, true);
        // len is the index just past the text and its trailing space, where the placeholder goes.
        // Example: text "Hi" gives len 3, "?" at 3, the no-break space at 4 and the label from 5,
        // so start = len + 2.
        int len = spannableStringBuilder.length();
        CharSequence text2 = context.getText(R.string.button_learn_more);
        int start = len + 2;
        // The "?" is only a slot for the icon span set below; U+202F is a narrow no-break space,
        // so the icon stays on the same line as the label.
        spannableStringBuilder.append("?").append('\u202f').append(text2);
        ActionLambda actionLambda = new ActionLambda(context, 20, uri);
        LinkSpan link = new LinkSpan(actionLambda);
        // The link covers just the learn-more label, from start to start plus its length.
        spannableStringBuilder.setSpan(link, start, text2.length() + start, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The icon span covers exactly the single placeholder character at len.
        spannableStringBuilder.setSpan(iconSpan, len, len + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        MessageDialogs.setMessage(this, spannableStringBuilder, true, false, 4);
    }

    public final void setEnableToggle(boolean isEnabled, Function2<Object, Object, Object> onToggle, Function3<Object, Object, Object, Object> positiveCallback) {
        // Both lambdas get the same arguments except the last, 0 here for the positive action and
        // 1 below for the secondary one.
        EnableToggleLambda enableAction = new EnableToggleLambda(isEnabled, positiveCallback, onToggle, null, 0);
        // With isEnabled true the buttons read keep enabled and disable; with false they read
        // enable and keep disabled.
        CharSequence label = context.getText(isEnabled ? R.string.button_keep_enabled : R.string.button_enable);
        MessageDialogs.setPositive(this, label, null, false, false, true, enableAction, 14);
        EnableToggleLambda disableAction = new EnableToggleLambda(isEnabled, positiveCallback, onToggle, null, 1);
        CharSequence disableLabel = context.getText(isEnabled ? R.string.button_disable : R.string.button_keep_disabled);
        MessageDialogs.setSecondaryButton(this, disableLabel, disableAction, 2);
    }

    public final void setTitle(CharSequence text) {
        // Only a non-null title counts as set, so setTitle(null) leaves the slot open for a later
        // call.
        if (title != null) {
            throw new IllegalStateException("You already set the title; it cannot be set twice.");
        }
        title = text;
    }

    public final void setLocationLoading(Function3<Object, Object, Object, Object> onDismiss) {
        // Goes through setContentView, so it throws if a content view is already set.
        setContentView(R.layout.dialog_content_loading_location, new ActionRunner(28, onDismiss));
    }

    public final void setOnDialogClosedListener(Function2<Object, Object, Object> callback) {
        if (onDialogClosed != null) {
            throw new IllegalStateException("Another onDialogClosed callback was already registered");
        }
        onDialogClosed = callback;
    }

    public final void setNegativeButton(CharSequence text, boolean defaultValue, Function3<Object, Object, Object, Object> callback) {
        if (negativeButtonText != null) {
            throw new IllegalStateException("Check failed.");
        }
        negativeButtonText = text;
        negativeCallback = callback;
        // The boolean argument overwrites dismissible, which the constructor set to true.
        dismissible = defaultValue;
    }

    public final void setContentView(int layoutId, Function2<Object, Object, Object> contentCreator) {
        if (contentLayoutId != 0) {
            throw new IllegalStateException("Dialog cannot have two content views");
        }
        contentLayoutId = layoutId;
        this.contentCreator = contentCreator;
    }

    public final void setOnDismissListener(boolean cancelOnTouchOutside, boolean dismissOnBack, Function2<Object, Object, Object> onDismiss) {
        if (onDismissCallback != null) {
            throw new IllegalStateException("Check failed.");
        }
        onDismissCallback = onDismiss;
        // Both flags are overwritten on every successful call, which replaces the constructor
        // default of true for cancelOnTouchOutside.
        this.cancelOnTouchOutside = cancelOnTouchOutside;
        this.dismissOnBack = dismissOnBack;
    }
}
