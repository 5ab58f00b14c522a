package app.compat;

import android.view.View;

import kotlin.coroutines.Continuation;

/** Tapping an app of the survey, a suspend (DialogHost, View) -> Unit; kind 1 marks its row chosen. */
public final class SurveyAnswerAction extends LambdaBase implements ButtonCallback {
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
        return UnitValue.INSTANCE;
    }
}
