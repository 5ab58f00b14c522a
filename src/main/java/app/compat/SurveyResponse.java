package app.compat;

import android.content.Context;

import java.util.Collection;
import java.util.TimeZone;

import dralalio.launcher.savesystem.Database;
import org.koin.java.KoinJavaComponent;

/** A wellbeing survey (app overuse, label 20; phone overuse, ActionLambda kind 17): the answer picked, or that they declined. */
public class SurveyResponse {
    /** The question type of a Survey row whose answer is the key of the choice picked. */
    public static final int QUESTION_TYPE_CHOICE = 1;
    public AppEntry answer;
    public boolean declined;
    /** The survey's id, its Survey rows' question_reference; null for a survey kept in memory only. */
    public final String surveyId;

    public SurveyResponse() {
        this(null);
    }

    public SurveyResponse(String surveyId) {
        this.surveyId = surveyId;
    }

    /** Keeps a confirmed answer as the survey's Survey row in the app database. */
    public void store(int answer) {
        long now = System.currentTimeMillis();
        KoinJavaComponent.<Database>get(Database.class).getWritableDatabase().execSQL("INSERT OR REPLACE INTO Survey (question_type, "
                + "question_reference, answer, timestamp, time_zone_offset, flags) VALUES (?, ?, ?, ?, ?, 0)",
                new Object[]{QUESTION_TYPE_CHOICE, surveyId, answer, now, TimeZone.getDefault().getOffset(now)});
    }

    public DialogHost show(Context context, Collection<AppUsage> usages) {
        return DialogLauncher.runList(context, new ContinuationDispatcher(usages, context, this, 20));
    }
}
