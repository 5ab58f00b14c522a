/*
 * Builds an AppCompatDialog from R.layout.dialog_host and fills it from either a message-dialog
 * spec or a list-dialog spec. Both show paths call open first, which creates the dialog and root
 * that bindText, bindButton and rowView then read. Taps start the suspend actions through start,
 * with a completion on no dispatcher, and buttons record which one was pressed in choice.
 * Dismissal cancels scope, then hands the choice (message path) or the selection (list path) to
 * the spec's close callback.
 */
package app.compat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.content.res.AppCompatResources;

import com.airbnb.lottie.LottieAnimationView;

import dralalio.launcher.R;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Shows a dialog spec in one plain layout (R.layout.dialog_host) on an AppCompatDialog, and holds
 * the parts of a message dialog that its builder keeps no field for (icon, animation, message
 * flags, button sub-label, neutral action), which MessageDialogs sets.
 */
public class DialogHost implements Dismissable {
    /**
     * choice only ever takes these three values. CHOICE_CLOSED is its initial value, so a dialog
     * closed by back, an outside touch or dismiss() before any button tap reports it.
     */
    public static final int CHOICE_POSITIVE = 0;
    public static final int CHOICE_NEUTRAL = 1;
    public static final int CHOICE_CLOSED = 2;

    public final Context context;
    /** A button tap closes the dialog. */
    public boolean closeOnClick = true;
    /**
     * When non-zero, open shows this icon. The list path copies the spec's iconRes here only if
     * nothing was set before.
     */
    public int iconRes;
    /**
     * When non-zero, open loads this Lottie animation, plays it and makes it visible.
     */
    public int animationRes;
    public boolean linksClickable;
    public boolean messageSelectable;
    /**
     * In the message path this goes on a new line under the positive button's text, and only when
     * that text is non-null.
     */
    public CharSequence positiveLabel;
    /**
     * Started by the neutral button in the message path, which binds that button only when the
     * spec's hasNeutral is set.
     */
    public Function3<Object, Object, Object, Object> neutralCallback;
    /** Action rows of a message dialog; a tap closes it when its builder's closeOnClick is set. */
    public final java.util.List<DialogRow> rows = new java.util.ArrayList<>();
    /** Which button closed the dialog: CHOICE_POSITIVE, CHOICE_NEUTRAL or CHOICE_CLOSED. */
    public int choice = CHOICE_CLOSED;
    /**
     * Replaced on each open, so dismiss acts only on the latest dialog.
     */
    public AppCompatDialog dialog;
    /** Runs the content's coroutines while the dialog shows; cancelled when it closes. */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getUnconfined()));
    /**
     * The inflated content of the current dialog. Every findViewById in this class goes through
     * it.
     */
    public View root;

    public DialogHost(Context context) {
        this.context = context;
    }

    /** Renders the message-dialog spec and shows it. */
    public AppCompatDialog show(MessageDialogSpec spec) {
        // open must run first: it sets dialog and root, which every bind below reads.
        AppCompatDialog dialog = open();
        bindText(R.id.dialog_title, spec.title);
        bindText(R.id.dialog_message, spec.message);
        TextView message = root.findViewById(R.id.dialog_message);
        // Without a movement method, ClickableSpans in the message do not react to taps.
        if (linksClickable) {
            message.setMovementMethod(LinkMovementMethod.getInstance());
        }
        message.setTextIsSelectable(messageSelectable);
        // A layout id of 0 means no custom content. Otherwise the content is inflated against
        // dialog_content for its layout params, added to it, and then handed to contentCreator
        // together with this host.
        if (spec.contentLayoutId != 0) {
            ViewGroup frame = root.findViewById(R.id.dialog_content);
            View content = LayoutInflater.from(dialog.getContext()).inflate(spec.contentLayoutId, frame, false);
            frame.addView(content);
            if (spec.contentCreator != null) {
                spec.contentCreator.invoke(this, content);
            }
        }
        ViewGroup rowGroup = root.findViewById(R.id.dialog_rows);
        // These rows come from this host, not from the spec, and are never drawn as selected. Each
        // row's own action runs first, and the dialog then closes only if the spec's closeOnClick
        // is set.
        for (DialogRow row : rows) {
            rowGroup.addView(rowView(row, false, v -> {
                if (spec.closeOnClick) {
                    dismiss();
                }
            }));
        }
        root.findViewById(R.id.dialog_loading).setVisibility(spec.loading ? View.VISIBLE : View.GONE);
        if (spec.showPositive) {
            CharSequence text = spec.positiveText;
            // For example, positive text "Open" with positiveLabel "2 left" shows "Open\n2 left".
            // The string concatenation drops any spans in either text.
            if (text != null && positiveLabel != null) {
                text = text + "\n" + positiveLabel;
            }
            // The positive and neutral buttons close according to this host's closeOnClick, not
            // the spec's.
            bindButton(R.id.dialog_positive, text, spec.positiveCallback, CHOICE_POSITIVE, closeOnClick);
        }
        if (spec.hasNeutral) {
            bindButton(R.id.dialog_neutral, spec.neutralText, neutralCallback, CHOICE_NEUTRAL, closeOnClick);
        }
        // The negative button is always bound; with null text bindText hides it. It records
        // CHOICE_CLOSED and closes only when the spec's dismissible is set.
        bindButton(R.id.dialog_negative, spec.negativeButtonText, spec.negativeCallback, CHOICE_CLOSED, spec.dismissible);
        dialog.setCanceledOnTouchOutside(spec.cancelOnTouchOutside);
        // A cancel (back key or outside touch) runs onDismissCallback with a null key. Canceling
        // also dismisses, so the dismiss listener below still runs.
        dialog.setOnCancelListener(d -> {
            if (spec.onDismissCallback != null) {
                spec.onDismissCallback.invoke(this, null);
            }
        });
        // Runs on every close, by button or not. It cancels the content's coroutines, marks the
        // spec dismissed and reports the last recorded choice.
        dialog.setOnDismissListener(d -> {
            CoroutineScopeKt.cancel(scope, null);
            spec.dismissed = true;
            if (spec.onDialogClosed != null) {
                spec.onDialogClosed.invoke(this, choice);
            }
        });
        dialog.show();
        // fullWidth stretches the shown window to the parent's width and keeps its height to the
        // content.
        if (spec.fullWidth) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    /** Renders the list-dialog spec and shows it. */
    public AppCompatDialog show(DialogBuilder spec) {
        // A host icon set earlier wins over the spec's. The copy happens before open because open
        // reads iconRes.
        if (iconRes == 0) {
            iconRes = spec.iconRes;
        }
        AppCompatDialog dialog = open();
        bindText(R.id.dialog_title, spec.title);
        ViewGroup rowGroup = root.findViewById(R.id.dialog_rows);
        for (DialogRow row : spec.rows) {
            // A row is drawn as selected when its key equals the spec's selection, so rows with a
            // null key never are. On a tap the row's own action runs first. The key then becomes
            // the selection and reaches settingListener in place of the view, and the dialog
            // closes if closeOnAction or autoDismiss is set.
            rowGroup.addView(rowView(row, row.key != null && row.key.equals(spec.selection), v -> {
                spec.selection = row.key;
                start(spec.settingListener, v, row.key);
                if (spec.closeOnAction || spec.autoDismiss) {
                    dismiss();
                }
            }));
        }
        // Both buttons close according to this host's closeOnClick, and the cancel button records
        // CHOICE_CLOSED. Null text hides a button.
        bindButton(R.id.dialog_positive, spec.positiveText, spec.positiveAction, CHOICE_POSITIVE, closeOnClick);
        bindButton(R.id.dialog_negative, spec.cancelText, spec.cancelAction, CHOICE_CLOSED, closeOnClick);
        dialog.setCancelable(spec.cancelable);
        // A non-cancelable dialog never closes on an outside touch, whatever cancelOnTouchOutside
        // says.
        dialog.setCanceledOnTouchOutside(spec.cancelable && spec.cancelOnTouchOutside);
        dialog.setOnDismissListener(d -> {
            CoroutineScopeKt.cancel(scope, null);
            // onDismiss gets the selection at close time: the last tapped key, or the value given
            // to bindSetting if no row was tapped.
            if (spec.onDismiss != null) {
                spec.onDismiss.invoke(this, spec.selection);
            }
        });
        dialog.show();
        // Unlike the message path, list dialogs are always stretched to full width.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    private View rowView(DialogRow row, boolean selected, java.util.function.Consumer<View> afterAction) {
        // This uses the dialog's context, so rowView must run after open.
        TextView view = new TextView(dialog.getContext());
        // 8dp in pixels. On a density 2.0 screen, 8 * 2.0 gives 16 px.
        int pad = Math.round(8 * context.getResources().getDisplayMetrics().density);
        view.setPadding(0, pad, 0, pad);
        // The summary goes on a second line under the text. Joining the two turns them into plain
        // text.
        view.setText(row.summary == null ? row.text : row.text + "\n" + row.summary);
        if (row.linksClickable) {
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // Message rows stop here, with no icon, no selected state and no click listener.
        if (!row.isItem) {
            return view;
        }
        view.setCompoundDrawablePadding(pad);
        setRowIcon(view, row.icon);
        view.setActivated(selected);
        view.setOnClickListener(v -> {
            runItemAction(row.action, v);
            afterAction.accept(v);
        });
        return view;
    }

    private void setRowIcon(TextView view, Object icon) {
        // An ItemIcon is unwrapped to its drawable; any other value is taken as it is.
        Object drawable = icon instanceof ItemIcon ? ((ItemIcon) icon).drawable : icon;
        // A suspend () -> Drawable is called with a completion that calls setRowIcon again with
        // the loaded value. If it returns at once, that value is used directly. If it suspends,
        // the returned marker is not a Drawable, so nothing is set until it resumes.
        if (icon instanceof Function1) {
            drawable = ((Function1<Object, Object>) icon).invoke(completion(result -> setRowIcon(view, result)));
        }
        if (drawable instanceof Drawable) {
            // Icons are fixed at 24dp square and placed at the start edge, which is the right side
            // in right-to-left layouts.
            int size = Math.round(24 * context.getResources().getDisplayMetrics().density);
            ((Drawable) drawable).setBounds(0, 0, size, size);
            view.setCompoundDrawablesRelative((Drawable) drawable, null, null, null);
        }
    }

    private void runItemAction(Object action, View view) {
        // Actions come in three shapes. A suspend (DialogHost, View) -> Unit is started like a
        // button action, a one-argument function gets the tapped view, and a no-argument function
        // is called plainly. Anything else, null included, does nothing.
        if (action instanceof Function3) {
            start((Function3<Object, Object, Object, Object>) action, view);
        } else if (action instanceof Function1) {
            ((Function1<Object, Object>) action).invoke(view);
        } else if (action instanceof Function0) {
            ((Function0<?>) action).invoke();
        }
    }

    public void dismiss() {
        // Before any show, dialog is null and this does nothing.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** Starts a button action, a suspend (DialogHost, View) -> Unit, with a completion that rethrows its failure. */
    public void start(Function3<Object, Object, Object, Object> action, View view) {
        // Without a key, the view is passed as the action's second argument.
        start(action, view, null);
    }

    void start(Function3<Object, Object, Object, Object> action, View view, Object key) {
        if (action != null) {
            // A non-null key replaces the view as the second argument, which is how a tapped row's
            // key reaches settingListener. A null action is skipped.
            action.invoke(this, key != null ? key : view, completion(null));
        }
    }

    /** A completion on no dispatcher that rethrows a failure and hands a value to then. */
    static Continuation<Object> completion(java.util.function.Consumer<Object> then) {
        // With an empty context, resumeWith runs on whichever thread resumes the action, and a
        // failure is rethrown there.
        return new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                ResultKt.throwOnFailure(result);
                if (then != null) {
                    then.accept(result);
                }
            }
        };
    }

    AppCompatDialog open() {
        // Each call makes a new dialog and replaces root, so the views of a dialog shown earlier
        // are no longer reachable from this host.
        dialog = new AppCompatDialog(context);
        // Inflated with no parent, because setContentView attaches it on the next line.
        root = LayoutInflater.from(dialog.getContext()).inflate(R.layout.dialog_host, null);
        dialog.setContentView(root);
        if (iconRes != 0) {
            ImageView icon = root.findViewById(R.id.dialog_icon);
            icon.setImageDrawable(AppCompatResources.getDrawable(context, iconRes));
            icon.setVisibility(View.VISIBLE);
        }
        if (animationRes != 0) {
            LottieAnimationView animation = root.findViewById(R.id.dialog_animation);
            // animationRes is handed to Lottie as a raw resource id.
            animation.setAnimation(animationRes);
            animation.playAnimation();
            animation.setVisibility(View.VISIBLE);
        }
        return dialog;
    }

    void bindText(int id, CharSequence text) {
        TextView view = root.findViewById(id);
        view.setText(text);
        // Null text hides the view. This is how optional titles, messages and buttons drop out of
        // the layout.
        view.setVisibility(text != null ? View.VISIBLE : View.GONE);
    }

    /**
     * bindText runs on the button itself, so its visibility follows the text, but the click
     * listener is set even when the button is hidden.
     */
    void bindButton(int id, CharSequence text, Function3<Object, Object, Object, Object> action, int choice, boolean closes) {
        Button button = root.findViewById(id);
        bindText(id, text);
        button.setOnClickListener(v -> {
            // choice is recorded before the action starts and before dismiss, so the dismiss
            // listener reports this button.
            this.choice = choice;
            start(action, v);
            if (closes) {
                dismiss();
            }
        });
    }
}
