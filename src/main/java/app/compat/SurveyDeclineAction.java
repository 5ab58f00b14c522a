/*
 * The survey's Decline button marks the held response as declined and returns Unit at once. It
 * ignores host, button, continuation and kind.
 */
package app.compat;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** The survey's Decline button, a suspend (DialogHost, View) -> Unit. */
public final class SurveyDeclineAction extends Lambda<Object> implements Function3<Object, Object, Object, Object> {
    public final SurveyResponse response;
    public final int kind;

    public SurveyDeclineAction(SurveyResponse response, Continuation<Object> completion, int kind) {
        super(3);
        this.response = response;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object host, Object button, Object continuation) {
        // Only sets the flag; an answer already picked stays in the response.
        response.declined = true;
        return Unit.INSTANCE;
    }
}
