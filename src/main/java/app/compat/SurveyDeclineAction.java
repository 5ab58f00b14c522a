package app.compat;

import kotlin.coroutines.Continuation;

/** The survey's Decline button, a suspend (DialogHost, View) -> Unit. */
public final class SurveyDeclineAction extends LambdaBase implements ButtonCallback {
    public final SurveyResponse response;
    public final int kind;

    public SurveyDeclineAction(SurveyResponse response, Continuation<Object> completion, int kind) {
        super(3);
        this.response = response;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object host, Object button, Object continuation) {
        response.declined = true;
        return UnitValue.INSTANCE;
    }
}
