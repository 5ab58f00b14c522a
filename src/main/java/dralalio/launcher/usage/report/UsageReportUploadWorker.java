package dralalio.launcher.usage.report;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.io.IOException;
import java.util.ArrayList;
import java.util.TimeZone;
import java.util.UUID;

import app.compat.BackendApi;
import dralalio.launcher.backend.analytics.usage.model.UsageReport;
import dralalio.launcher.notification.NotificationCategory;
import dralalio.launcher.savesystem.Database;
import kotlinx.serialization.json.Json;
import org.koin.java.KoinJavaComponent;

/**
 * Uploads the usage report: the Feed, the launches, the notifications, the activities and the survey
 * answers the app database holds, as UsageReport's JSON, to the backend's "usage/report". A failed upload is retried.
 */
public class UsageReportUploadWorker extends Worker {
    static final String KEY_USAGE_ID = "dralalio.launcher.key.USAGE_ID";
    static final String KEY_LAST_UPLOAD = "dralalio.launcher.key.USAGE_REPORT_LAST_UPLOAD";

    public UsageReportUploadWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        SharedPreferences prefs = KoinJavaComponent.get(SharedPreferences.class);
        String usageId = prefs.getString(KEY_USAGE_ID, null);
        if (usageId == null) {
            usageId = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_USAGE_ID, usageId).commit();
        }
        long now = System.currentTimeMillis();
        UsageReport report = build(UUID.fromString(usageId), prefs.getLong(KEY_LAST_UPLOAD, 0L), now);
        try {
            BackendApi.upload("usage/report", Json.Default.encodeToString(UsageReport.Companion.serializer(), report));
        } catch (IOException e) {
            return Result.retry();
        }
        prefs.edit().putLong(KEY_LAST_UPLOAD, now).commit();
        return Result.success();
    }

    /** The category's name, as the database keeps its number (NotificationCategory). */
    private static String category(int value) {
        for (NotificationCategory category : NotificationCategory.getEntries()) {
            if (category.getAsInt() == value) {
                return category.getAsString();
            }
        }
        return null;
    }

    private static UsageReport build(UUID usageId, long start, long end) {
        SupportSQLiteDatabase db = KoinJavaComponent.<Database>get(Database.class).getWritableDatabase();
        ArrayList<UsageReport.FeedEntry> feed = new ArrayList<>();
        try (Cursor c = db.query("SELECT f.item_type, f.type, f.id, f.flags, a.package_name, a.class_name FROM Feed f "
                + "LEFT JOIN App a ON f.item_type = 0 AND a.id = f.item_id ORDER BY f.id, f.item_index")) {
            while (c.moveToNext()) {
                feed.add(new UsageReport.FeedEntry(c.getInt(0), c.getInt(1), c.getInt(2), c.getInt(3), c.getString(4), c.getString(5)));
            }
        }
        ArrayList<UsageReport.Launch> launches = new ArrayList<>();
        try (Cursor c = db.query("SELECT a.package_name, a.class_name, o.item_type, o.date, o.time_zone_offset, o.duration, o.flags "
                + "FROM Oc o LEFT JOIN App a ON o.item_type = 0 AND a.id = o.item_id WHERE o.date > ? ORDER BY o.date", new Object[]{start})) {
            while (c.moveToNext()) {
                launches.add(new UsageReport.Launch(c.getString(0), c.getString(1), c.getInt(2), c.getLong(3), c.getInt(4), c.getInt(5), c.getInt(6)));
            }
        }
        ArrayList<UsageReport.Notification> notifications = new ArrayList<>();
        try (Cursor c = db.query("SELECT ch.package_name, n.post_time, n.removed_time, n.time_zone_offset, n.removal_reason, n.category, "
                + "n.user_sentiment, n.importance, n.flags FROM Notification n LEFT JOIN NotificationChannel ch "
                + "ON ch.internal_id = n.channel_internal_id WHERE n.post_time > ? ORDER BY n.post_time", new Object[]{start})) {
            while (c.moveToNext()) {
                notifications.add(new UsageReport.Notification(c.getString(0), c.getLong(1), c.getLong(2), c.getInt(3), c.getInt(4),
                        category(c.getInt(5)), c.getInt(6) == -2 ? null : c.getInt(6), c.getInt(7), c.getInt(8)));
            }
        }
        ArrayList<UsageReport.Activity> activities = new ArrayList<>();
        try (Cursor c = db.query("SELECT type, time_zone_offset, flags, start_time, duration FROM Activity WHERE start_time > ? ORDER BY start_time",
                new Object[]{start})) {
            while (c.moveToNext()) {
                activities.add(new UsageReport.Activity(c.getInt(0), c.getInt(1), c.getInt(2), c.getLong(3), c.getLong(4)));
            }
        }
        ArrayList<UsageReport.SurveyResult> surveys = new ArrayList<>();
        try (Cursor c = db.query("SELECT question_type, answer, time_zone_offset, flags, timestamp, question_reference FROM Survey "
                + "WHERE timestamp > ? ORDER BY timestamp", new Object[]{start})) {
            while (c.moveToNext()) {
                surveys.add(new UsageReport.SurveyResult(c.getInt(0), c.getInt(1), c.getInt(2), c.getInt(3), c.getLong(4), c.getString(5)));
            }
        }
        return new UsageReport(usageId, end, start, end, TimeZone.getDefault().getOffset(end), 0, feed, launches,
                notifications, activities, surveys);
    }
}
