package app.compat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** A dialog action row's tap, a function of the row view: kind 1 hands the captured image to the callback. */
public final class ImageChoiceAction extends Lambda<Object> implements Function1<Object, Object> {
    public final DialogChoiceSink callback;
    public final int kind;
    public final ImageHolder image;

    public ImageChoiceAction(DialogChoiceSink callback, int kind, ImageHolder image) {
        super(1);
        this.callback = callback;
        this.kind = kind;
        this.image = image;
    }

    @Override
    public Object invoke(Object view) {
        callback.choices.tryEmit(image);
        return Unit.INSTANCE;
    }
}
