package app.compat;

import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The shortcut preview's callback in the permission-required dialog: holds the app's icon, which
 * LabelUpdater shows in the preview; a tap on the preview runs it and leaves the preview as it is.
 */
public final class ShortcutPreviewBinder extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final Drawable icon;
    public final PermissionTextProvider textProvider;

    public ShortcutPreviewBinder(Drawable icon, PermissionTextProvider textProvider, Continuation<Object> completion) {
        super(2);
        this.icon = icon;
        this.textProvider = textProvider;
    }

    @Override
    public Object invoke(Object view, Object completion) {
        return Unit.INSTANCE;
    }
}
