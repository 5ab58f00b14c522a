package app.compat;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** A tap on the shortcut preview, a suspend (View) -> Unit: shows the app's icon beside the label. */
public final class ShortcutPreviewBinder extends LambdaBase implements Function2<Object, Object, Object> {
    public final Drawable icon;
    public final PermissionTextProvider textProvider;

    public ShortcutPreviewBinder(Drawable icon, PermissionTextProvider textProvider, Continuation<Object> completion) {
        super(2);
        this.icon = icon;
        this.textProvider = textProvider;
    }

    @Override
    public Object invoke(Object view, Object continuation) {
        ((TextView) view).setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
        return UnitValue.INSTANCE;
    }
}
