package app.compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The list-dialog spec, receiver of list-dialog lambdas: a title and icon, rows (messages and keyed
 * items with text, summary, icon and action; DialogHelper adds them), a positive and a cancel
 * button, and the selected key. Tapping an item selects its key, runs its action, hands the key to
 * the bound setting's listener and, with closeOnAction or autoDismiss, closes the dialog.
 */
public final class DialogBuilder {
    public final DialogHost owner;
    public final Context context;
    public CharSequence title;
    public String tag;
    public String surveyId;
    public int iconRes;
    public final List<DialogRow> rows = new ArrayList<>();
    public CharSequence positiveText;
    public Function3<Object, Object, Object, Object> positiveAction;
    public CharSequence cancelText;
    public Function3<Object, Object, Object, Object> cancelAction;
    public boolean cancelable = true;
    public boolean cancelOnTouchOutside = true;
    public boolean autoDismiss;
    public boolean closeOnAction = true;
    /** Runs (DialogHost, selected key) whenever the dialog closes. */
    public Function2<Object, Object, Object> onDismiss;
    public Object selection;
    public Function3<Object, Object, Object, Object> settingListener;
    /** A message dialog to show after this one, when its rows ask for it. */
    public MessageDialogSpec state;

    public DialogBuilder(DialogHost owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    public void setTitle(CharSequence text) {
        if (title != null) {
            throw new IllegalStateException("You already set the title; it cannot be set twice.");
        }
        title = text;
    }

    public void setCancelButton(CharSequence text, Object action) {
        cancelText = text != null ? text : context.getText(dralalio.launcher.R.string.button_cancel);
        cancelAction = (Function3<Object, Object, Object, Object>) action;
    }

    public Drawable getDrawable(int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }

    public ItemIcon createIcon(int resId) {
        return new ItemIcon(getDrawable(resId));
    }

    public ItemIcon loadIcon(int resId) {
        return createIcon(resId);
    }

    /** Selects the setting's current value and hands each chosen key to listener, a suspend (DialogHost, key) -> Unit. */
    public void bindSetting(Object value, Object unused, Object listener) {
        selection = value;
        settingListener = (Function3<Object, Object, Object, Object>) listener;
    }
}
