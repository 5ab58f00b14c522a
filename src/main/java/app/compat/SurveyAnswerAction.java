package app.compat;

import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** Tapping an app of the survey, a suspend (DialogHost, View) -> Unit; kind 1 marks its row chosen. */
public final class SurveyAnswerAction extends Lambda<Object> implements Function3<Object, Object, Object, Object> {
    public final AppEntry app;
    public final int kind;

    public SurveyAnswerAction(AppEntry app, Continuation<Object> completion, int kind) {
        super(3);
        this.app = app;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object host, Object row, Object continuation) {
        if (row instanceof View) {
            ((View) row).setActivated(true);
        }
        return Unit.INSTANCE;
    }
}
