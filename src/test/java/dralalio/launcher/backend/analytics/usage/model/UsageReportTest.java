/*
 * Tests the kotlinx.serialization JSON form and the value semantics of UsageReport and its nested
 * record types. REQUIRED holds the base fields for every decode, and tests append optional fields
 * to see which ones fall back to defaults. fullReport builds a report with one record of each
 * nested kind for a round trip. Other tests check which fields encoding leaves out and which
 * missing fields fail. They also check what the sending constructor fills in and that equality,
 * hashing and toString follow the fields.
 */
package dralalio.launcher.backend.analytics.usage.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;

import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import org.junit.Test;

public class UsageReportTest {

    /**
     * A fixed UUID, so encoded strings and toString output can be compared exactly.
     */
    private static final UUID ID = UUID.fromString("123e4567-e89b-12d3-a456-426614174000");

    /**
     * Decoding this alone fails, as the missing-field test shows; each decode that succeeds also
     * adds flags.
     */
    private static final String REQUIRED = "\"usageId\":\"" + ID + "\",\"versionCode\":7,\"uploadTime\":1,\"startTime\":2,\"endTime\":3,\"timeZoneOffset\":60";

    private static UsageReport decode(String json) {
        return (UsageReport) Json.Default.decodeFromString(UsageReport.Companion.serializer(), json);
    }

    private static UsageReport fullReport() {
        // Uses the same constructor shape as the sending-constructor test below, so versionCode
        // and the device fields come from that constructor rather than from arguments.
        return new UsageReport(ID, 10L, 20L, 30L, 120, 4,
                new ArrayList<>(Arrays.asList(new UsageReport.FeedEntry(1, 2, 3, 4, "feed.pkg", null))),
                new ArrayList<>(Arrays.asList(new UsageReport.Launch("app.pkg", "app.Main", 1, 5_000_000_000L, 60, 9, 0))),
                Arrays.asList(new UsageReport.Notification("mail.pkg", 100L, 200L, 60, 2, null, null, 3, 1)),
                new ArrayList<>(Arrays.asList(new UsageReport.Activity(2, 60, 0, 1000L, 50L))),
                new ArrayList<>(Arrays.asList(new UsageReport.SurveyResult(1, 5, 60, 0, 300L, "q1"))));
    }

    @Test
    public void reportWithEachKindOfRecordRoundTripsThroughJson() {
        UsageReport report = fullReport();
        String json = Json.Default.encodeToString(UsageReport.Companion.serializer(), report);

        assertEquals(report, decode(json));
        // Null fields that have defaults are left out under the default Json. Explicit nulls in
        // fields without defaults, such as className, category and userSentiment, are still
        // written.
        assertFalse(json, json.contains("country") || json.contains("deviceModel") || json.contains("appTag"));
        assertTrue(json, json.contains("\"className\":null") && json.contains("\"category\":null,\"userSentiment\":null"));
    }

    @Test
    public void absentOptionalFieldsTakeDefaultsAndDefaultsAreLeftOut() {
        UsageReport report = decode("{" + REQUIRED + ",\"flags\":0,\"launches\":[{\"packageName\":\"p\",\"className\":\"c\","
                + "\"infoType\":1,\"time\":2,\"timeZoneOffset\":3,\"duration\":4,\"flags\":5}]}");

        assertNull(report.country);
        assertNull(report.androidSdkVersion);
        // An absent list decodes to Kotlin's shared EmptyList singleton, its default value.
        assertSame(kotlin.collections.EmptyList.INSTANCE, report.feedEntries);
        assertNull(((UsageReport.Launch) report.launches.get(0)).appTag);
        String json = Json.Default.encodeToString(UsageReport.Companion.serializer(), report);
        assertFalse(json, json.contains("feedEntries") || json.contains("surveyResults") || json.contains("androidSdkVersion"));

        // A copy of the default Json with encodeDefaults on writes defaulted fields too, including
        // nulls and the empty list.
        Json withDefaults = JsonKt.Json(Json.Default, builder -> {
            builder.setEncodeDefaults(true);
            return Unit.INSTANCE;
        });
        String full = withDefaults.encodeToString(UsageReport.Companion.serializer(), report);
        assertTrue(full, full.contains("\"country\":null") && full.contains("\"feedEntries\":[]") && full.contains("\"appTag\":null"));
    }

    @Test
    public void missingRequiredFieldFailsWithMissingFieldException() {
        assertThrows(MissingFieldException.class, () -> decode("{" + REQUIRED + "}"));
        KSerializer notification = UsageReport.Notification.Companion.serializer();
        // Only category is missing from this body. Though nullable, it has no default and so is
        // still required, which makes the decode fail.
        assertThrows(MissingFieldException.class, () -> Json.Default.decodeFromString(notification,
                "{\"packageName\":\"p\",\"postTime\":1,\"removalTime\":2,\"timeZoneOffset\":0,\"removeReason\":1,"
                        + "\"userSentiment\":null,\"importance\":3,\"flags\":0}"));
    }

    @Test
    public void sendingConstructorsFixVersionAndDeviceFields() {
        ArrayList activities = new ArrayList();
        UsageReport report = new UsageReport(ID, 1L, 2L, 3L, 0, 8, new ArrayList(), new ArrayList(), new ArrayList(), activities, new ArrayList());
        // The sending constructor sets versionCode to 1209 and leaves country and the device
        // fields null. It also keeps the passed activities list itself, checked by identity.
        assertEquals(1209, report.versionCode);
        assertNull(report.country);
        assertNull(report.androidSdkVersion);
        assertNull(report.deviceManufacturer);
        assertNull(report.deviceModel);
        assertSame(activities, report.activities);
    }

    @Test
    public void equalsHashCodeAndToStringFollowTheFields() {
        String input = "{" + REQUIRED + ",\"country\":\"DE\",\"flags\":1,\"surveyResults\":[{\"questionType\":1,"
                + "\"questionReference\":\"q\",\"answer\":2,\"time\":3,\"timeZoneOffset\":4,\"flags\":5}]}";
        UsageReport report = decode(input);
        UsageReport same = decode(input);
        UsageReport otherCountry = decode(input.replace("DE", "FR"));

        assertEquals(report, same);
        assertEquals(report.hashCode(), same.hashCode());
        assertNotEquals(report, otherCountry);
        // Unequal hashes are asserted only for these particular inputs; differing values can in
        // general share a hash.
        assertNotEquals(report.hashCode(), otherCountry.hashCode());
        assertNotEquals(report.surveyResults.get(0).hashCode(), decode(input.replace("\"q\"", "\"r\"")).surveyResults.get(0).hashCode());
        String text = report.toString();
        assertTrue(text, text.startsWith("UsageReport(usageId=" + ID + ", versionCode=7,"));
        // country is held in a Country value type, as its toString output shows.
        assertTrue(text, text.contains("country=Country(value=DE), androidSdkVersion=null"));
        assertTrue(text, text.endsWith("surveyResults=[SurveyResult(questionType=1, questionReference=q, answer=2, time=3, timeZoneOffset=4, flags=5)])"));
    }
}
