package app.compat;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * suspend CoroutineScope.() -> Unit: shows the label and, when the callback (loader) is a
 * ShortcutPreviewBinder, its icon; the extra view shows only with an icon. A click on the view
 * runs the callback with the clicked view.
 */
public final class LabelUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final View extraView;
    public final Function2<Object, Object, Object> loader;
    public final View view;
    public final ImageView imageView;
    public final TextView textView;
    public final CharSequence label;

    public LabelUpdater(View extraView, Function2<Object, Object, Object> loader, View view, ImageView imageView, TextView textView, CharSequence label, Continuation completion) {
        super(2, completion);
        this.extraView = extraView;
        this.loader = loader;
        this.view = view;
        this.imageView = imageView;
        this.textView = textView;
        this.label = label;
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        textView.setText(label);
        Drawable icon = loader instanceof ShortcutPreviewBinder ? ((ShortcutPreviewBinder) loader).icon : null;
        imageView.setImageDrawable(icon);
        if (extraView != null) {
            extraView.setVisibility(icon != null ? View.VISIBLE : View.GONE);
        }
        view.setOnClickListener(clicked -> loader.invoke(clicked, null));
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new LabelUpdater(extraView, loader, view, imageView, textView, label, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((LabelUpdater) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
