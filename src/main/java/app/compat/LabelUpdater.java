package app.compat;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** suspend CoroutineScope.() -> Unit: shows the label and the icon the loader (a function of content view and label) gives; the extra view shows only with an icon. */
public final class LabelUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final View extraView;
    public final DialogCallback loader;
    public final View view;
    public final ImageView imageView;
    public final TextView textView;
    public final CharSequence label;

    public LabelUpdater(View extraView, DialogCallback loader, View view, ImageView imageView, TextView textView, CharSequence label, Continuation completion) {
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
        Object icon = loader.invoke(view, label);
        if (icon instanceof Drawable) {
            imageView.setImageDrawable((Drawable) icon);
        }
        if (extraView != null) {
            extraView.setVisibility(icon instanceof Drawable ? View.VISIBLE : View.GONE);
        }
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
