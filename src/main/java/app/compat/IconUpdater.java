/*
 * A coroutine body that fills a row view: it puts the text into content_text_view, sets the icon
 * on icon_image_view, and uses GONE for a null icon so the row keeps no space for it. create
 * copies the captured view, text and icon into a fresh instance for each run, and invoke creates
 * one and runs it at once.
 */
package app.compat;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** suspend CoroutineScope.() -> Unit: shows the text in content_text_view and the icon (hidden when null) in icon_image_view. */
public final class IconUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final View view;
    public final String text;
    public final Drawable icon;

    public IconUpdater(View view, String text, Drawable icon, Continuation completion) {
        super(2, completion);
        this.view = view;
        this.text = text;
        this.icon = icon;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A coroutine resumed with a failure rethrows here, before any view is touched.
        ResultKt.throwOnFailure(result);
        TextView textView = view.findViewById(R.id.content_text_view);
        ImageView imageView = view.findViewById(R.id.icon_image_view);
        textView.setText(text);
        imageView.setImageDrawable(icon);
        imageView.setVisibility(icon != null ? View.VISIBLE : View.GONE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new IconUpdater(view, text, icon, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // invokeSuspend completes without suspending, so this call returns Unit directly.
        return ((IconUpdater) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
