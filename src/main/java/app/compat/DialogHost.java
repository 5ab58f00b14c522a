package app.compat;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.airbnb.lottie.LottieAnimationView;

import dralalio.launcher.R;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Shows a dialog spec in one plain layout (R.layout.dialog_host) on an AppCompatDialog, and holds
 * the parts of a message dialog that its builder keeps no field for (icon, animation, message
 * flags, button sub-label, neutral action), which DialogBuilder3 sets.
 */
public class DialogHost {
    public static final int CHOICE_POSITIVE = 0;
    public static final int CHOICE_NEUTRAL = 1;
    public static final int CHOICE_CLOSED = 2;

    public final Context context;
    /** A button tap closes the dialog. */
    public boolean closeOnClick = true;
    public int iconRes;
    public int animationRes;
    public boolean linksClickable;
    public boolean messageSelectable;
    public CharSequence positiveLabel;
    public ButtonCallback neutralCallback;
    /** Which button closed the dialog: CHOICE_POSITIVE, CHOICE_NEUTRAL or CHOICE_CLOSED. */
    public int choice = CHOICE_CLOSED;
    public AppCompatDialog dialog;
    public View root;

    public DialogHost(Context context) {
        this.context = context;
    }

    /** Renders the message-dialog spec and shows it. */
    public AppCompatDialog show(DialogBuilder2 spec) {
        AppCompatDialog dialog = open();
        bindText(R.id.dialog_title, spec.title);
        bindText(R.id.dialog_message, spec.message);
        TextView message = root.findViewById(R.id.dialog_message);
        if (linksClickable) {
            message.setMovementMethod(LinkMovementMethod.getInstance());
        }
        message.setTextIsSelectable(messageSelectable);
        if (spec.contentLayoutId != 0) {
            ViewGroup frame = root.findViewById(R.id.dialog_content);
            View content = LayoutInflater.from(dialog.getContext()).inflate(spec.contentLayoutId, frame, false);
            frame.addView(content);
            if (spec.contentCreator != null) {
                spec.contentCreator.invoke(content, this);
            }
        }
        root.findViewById(R.id.dialog_loading).setVisibility(spec.loading ? View.VISIBLE : View.GONE);
        if (spec.showPositive) {
            CharSequence text = spec.positiveText;
            if (text != null && positiveLabel != null) {
                text = text + "\n" + positiveLabel;
            }
            bindButton(R.id.dialog_positive, text, spec.positiveCallback, CHOICE_POSITIVE, closeOnClick);
        }
        if (spec.hasNeutral) {
            bindButton(R.id.dialog_neutral, spec.neutralText, neutralCallback, CHOICE_NEUTRAL, closeOnClick);
        }
        bindButton(R.id.dialog_negative, spec.negativeButtonText, spec.negativeCallback, CHOICE_CLOSED, spec.dismissible);
        dialog.setCanceledOnTouchOutside(spec.cancelOnTouchOutside);
        dialog.setOnCancelListener(d -> {
            if (spec.onDismissCallback != null) {
                spec.onDismissCallback.invoke(this, null);
            }
        });
        dialog.setOnDismissListener(d -> {
            spec.dismissed = true;
            if (spec.onDialogClosed != null) {
                spec.onDialogClosed.invoke(this, choice);
            }
        });
        dialog.show();
        if (spec.fullWidth) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** Starts a button action, a suspend (DialogHost, View) -> Unit, with a completion that rethrows its failure. */
    public void start(ButtonCallback action, View view) {
        if (action != null) {
            action.invoke(this, view, new Continuation<Object>() {
                @Override
                public CoroutineContext getContext() {
                    return EmptyCoroutineContext.INSTANCE;
                }

                @Override
                public void resumeWith(Object result) {
                    ResultKt.throwOnFailure(result);
                }
            });
        }
    }

    AppCompatDialog open() {
        dialog = new AppCompatDialog(context);
        root = LayoutInflater.from(dialog.getContext()).inflate(R.layout.dialog_host, null);
        dialog.setContentView(root);
        if (iconRes != 0) {
            ImageView icon = root.findViewById(R.id.dialog_icon);
            icon.setImageDrawable(ResourceDrawables.getDrawable(context, iconRes));
            icon.setVisibility(View.VISIBLE);
        }
        if (animationRes != 0) {
            LottieAnimationView animation = root.findViewById(R.id.dialog_animation);
            animation.setAnimation(animationRes);
            animation.playAnimation();
            animation.setVisibility(View.VISIBLE);
        }
        return dialog;
    }

    void bindText(int id, CharSequence text) {
        TextView view = root.findViewById(id);
        view.setText(text);
        view.setVisibility(text != null ? View.VISIBLE : View.GONE);
    }

    void bindButton(int id, CharSequence text, ButtonCallback action, int choice, boolean closes) {
        Button button = root.findViewById(id);
        bindText(id, text);
        button.setOnClickListener(v -> {
            this.choice = choice;
            start(action, v);
            if (closes) {
                dismiss();
            }
        });
    }
}
