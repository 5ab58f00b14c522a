package app.compat;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/** Runs when the survey closes, a (DialogHost, selected key) -> Unit: a confirmed selection becomes the answer,
 * an answer key the survey's Survey row. */
public final class SurveySubmitAction extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final Ref.BooleanRef confirmed;
    public final Collection<AppUsage> usages;
    public final SurveyResponse response;
    public final int kind;

    public SurveySubmitAction(Ref.BooleanRef confirmed, Collection<AppUsage> usages, SurveyResponse response, int kind) {
        super(2);
        this.confirmed = confirmed;
        this.usages = usages;
        this.response = response;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object host, Object selected) {
        // Without a confirmed state (kind 17: answers are keys), picking an answer confirms it.
        boolean isConfirmed = confirmed == null || confirmed.element;
        if (isConfirmed && selected instanceof AppEntry) {
            response.answer = (AppEntry) selected;
        } else if (isConfirmed && selected instanceof Integer && response.surveyId != null) {
            response.store((Integer) selected);
        }
        return Unit.INSTANCE;
    }
}
