package app.compat;

import android.content.Context;

import java.util.Collection;

/** The wellbeing survey on app overuse (label 20): the app the user picked, or that they declined. */
public class SurveyResponse {
    public AppEntry answer;
    public boolean declined;

    public DialogHost show(Context context, Collection<AppUsage> usages) {
        return ImportRunner.runList(context, new ContinuationDispatcher(usages, context, this, 20));
    }
}
