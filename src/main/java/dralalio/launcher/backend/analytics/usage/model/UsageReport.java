/*
 * Holds one usage report and five nested record kinds, each with a kotlinx.serialization
 * serializer that maps its fields to numbered descriptor elements. Decoding accepts elements in
 * any order the decoder yields them and marks each one as a bit in a seen mask. The values and the
 * mask then go to a dedicated constructor, which rejects input lacking a required element and
 * fills each absent optional one with null or a shared empty list. Encoding writes elements by
 * index and, unless defaults are forced, skips optional elements that still hold those fill
 * values, so a write-then-read round trip restores them. The report's list elements share
 * serializers through a static array indexed by element.
 */
package dralalio.launcher.backend.analytics.usage.model;

import app.compat.BuilderStrings;
import app.compat.CompositeDecoder;
import app.compat.CompositeEncoder;
import app.compat.Country;
import app.compat.CountrySerializer;
import app.compat.HashHelper;
import app.compat.UuidSerializer;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * An immutable report made of identifying and timing values, optional device details and five
 * lists of recorded events. Every field is final and assigned straight from a constructor argument
 * or a fill value. A list passed in, or produced by the decoder, becomes the field object itself.
 */
public final class UsageReport {

    public static final class Companion {
        /**
         * Returns the report serializer singleton. Repeated calls hand back the same instance, so
         * descriptors taken from it can be compared by identity.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Static entry point that callers reach as UsageReport.Companion.serializer().
     */
    public static final Companion Companion = new Companion();

    // Serializers of the elements that need more than a primitive serializer, indexed by element
    public static final KSerializer[] CHILD_SERIALIZERS = {null, null, null, null, null, null, new CountrySerializer(1),
            null, null, null, null, new ArrayListSerializer(FeedEntry.$serializer.INSTANCE),
            new ArrayListSerializer(Launch.$serializer.INSTANCE), new ArrayListSerializer(Notification.$serializer.INSTANCE),
            new ArrayListSerializer(Activity.$serializer.INSTANCE), new ArrayListSerializer(SurveyResult.$serializer.INSTANCE)};

    // Top level fields
    public final UUID usageId;
    /**
     * Element 1, required, bit 2 of the seen mask. The short constructor fixes it at 1209. Decoded
     * reports keep whatever value the input held.
     */
    public final int versionCode;
    /**
     * Elements 2 to 4 are required longs (bits 4, 8 and 16). Each is folded into an int in
     * hashCode by xoring its high and low halves.
     */
    public final long uploadTime;
    public final long startTime;
    public final long endTime;
    /**
     * Element 5 and the last of the six leading required elements. Bits 1 to 32 together make up
     * the 63 part of the 1087 mask.
     */
    public final int timeZoneOffset;
    /**
     * Element 6, optional and nullable. Kept as a plain string, but it is written and read through
     * the Country wrapper and the CountrySerializer held in CHILD_SERIALIZERS[6]. It is null when
     * absent from the input.
     */
    public final String country;
    /**
     * Element 7, optional. Boxed so it can be null. It is left out when writing if it is null and
     * defaults are not forced.
     */
    public final Integer androidSdkVersion;
    /**
     * Elements 8 and 9 follow the same optional, nullable rule as element 7.
     */
    public final String deviceManufacturer;
    public final String deviceModel;
    /**
     * Element 10 and the only required element after the optional device block. Its bit 1024 is
     * the part of 1087 above 63.
     */
    public final int flags;
    // Data fields
    public final List feedEntries;
    /**
     * Element 12. Launch records, read and written through the list serializer at
     * CHILD_SERIALIZERS[12].
     */
    public final List launches;
    /**
     * Element 13. Notification records, handled by CHILD_SERIALIZERS[13].
     */
    public final List notifications;
    /**
     * Element 14. Activity records, handled by CHILD_SERIALIZERS[14].
     */
    public final List activities;
    /**
     * Element 15. SurveyResult records, handled by CHILD_SERIALIZERS[15].
     */
    public final List surveyResults;

    /**
     * Constructor called by the deserializer. Bit n of seen corresponds to element n, as in 1 <<
     * n. The required bits are checked first. Each optional field then takes its argument only
     * when its bit is set, and its fill value otherwise. A set bit keeps the argument even when
     * that argument is null.
     */
    public UsageReport(int seen, UUID usageId, int versionCode, long uploadTime, long startTime, long endTime, int timeZoneOffset, String country, Integer androidSdkVersion, String deviceManufacturer, String deviceModel, int flags, List feedEntries, List launches, List notifications, List activities, List surveyResults) {
        // seen holds one bit per element that was present in the serialized form
        if (1087 != (seen & 1087)) {
            // 1087 is 1024 + 63: bits 0 to 5 (usageId to timeZoneOffset) plus bit 10 (flags).
            // Example: seen = 1086 lacks bit 0, so 1086 & 1087 = 1086 ≠ 1087 and the helper
            // throws, using the descriptor to report the missing element. seen = 1151 (1087 | 64)
            // passes and keeps country.
            PluginExceptionsKt.throwMissingFieldException(seen, 1087, $serializer.INSTANCE.getDescriptor());
            // The helper throws, so this statement is not reached. It only ends the branch so the
            // final fields below are never read unassigned on that path.
            throw null;
        }
        // Required values are copied without a bit test, because the check above has already
        // ensured each of them was decoded.
        this.usageId = usageId;
        this.versionCode = versionCode;
        this.uploadTime = uploadTime;
        this.startTime = startTime;
        this.endTime = endTime;
        this.timeZoneOffset = timeZoneOffset;
        // Bit 64 is element 6. When it is clear, the argument is ignored even if it is non-null,
        // so an absent country always reads as null.
        if ((seen & 64) == 0) {
            this.country = null;
        } else {
            this.country = country;
        }
        // Bits 128, 256 and 512 apply the same rule to elements 7, 8 and 9.
        if ((seen & 128) == 0) {
            this.androidSdkVersion = null;
        } else {
            this.androidSdkVersion = androidSdkVersion;
        }
        if ((seen & 256) == 0) {
            this.deviceManufacturer = null;
        } else {
            this.deviceManufacturer = deviceManufacturer;
        }
        if ((seen & 512) == 0) {
            this.deviceModel = null;
        } else {
            this.deviceModel = deviceModel;
        }
        // flags needs no test because bit 1024 is part of the required mask.
        this.flags = flags;
        // One shared empty instance stands in for every absent list. Two decoded reports with
        // missing lists therefore hold the same object, and it still equals any other empty list.
        EmptyList emptyList = EmptyList.INSTANCE;
        // Bit 2048 is element 11. A report decoded without feedEntries gets the empty list rather
        // than null, so iterating it needs no null check.
        if ((seen & 2048) == 0) {
            this.feedEntries = emptyList;
        } else {
            this.feedEntries = feedEntries;
        }
        // Bits 4096, 8192, 16384 and 32768 map elements 12 to 15 the same way.
        if ((seen & 4096) == 0) {
            this.launches = emptyList;
        } else {
            this.launches = launches;
        }
        if ((seen & 8192) == 0) {
            this.notifications = emptyList;
        } else {
            this.notifications = notifications;
        }
        if ((seen & 16384) == 0) {
            this.activities = emptyList;
        } else {
            this.activities = activities;
        }
        if ((32768 & seen) == 0) {
            this.surveyResults = emptyList;
        } else {
            this.surveyResults = surveyResults;
        }
    }

    /**
     * Builds a report in code rather than from input. versionCode is set to 1209 and the four
     * device fields start as null, so serializing the result omits elements 6 to 9 unless defaults
     * are forced. No mask check is made and the lists are stored as given. flags comes before the
     * lists and there is no country parameter, so argument order differs from field order.
     */
    public UsageReport(UUID usageId, long uploadTime, long startTime, long endTime, int timeZoneOffset, int flags, ArrayList feedEntries, ArrayList launches, List notifications, ArrayList activities, ArrayList surveyResults) {
        this.usageId = usageId;
        this.versionCode = 1209;
        this.uploadTime = uploadTime;
        this.startTime = startTime;
        this.endTime = endTime;
        this.timeZoneOffset = timeZoneOffset;
        this.country = null;
        this.androidSdkVersion = null;
        this.deviceManufacturer = null;
        this.deviceModel = null;
        this.flags = flags;
        this.feedEntries = feedEntries;
        this.launches = launches;
        this.notifications = notifications;
        this.activities = activities;
        this.surveyResults = surveyResults;
    }

    /**
     * Compares field by field in declaration order and returns false at the first difference.
     * Nullable values and lists go through Intrinsics.areEqual, which matches two nulls and
     * otherwise calls equals. Lists therefore match by content, so an empty ArrayList equals the
     * shared EmptyList.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UsageReport)) {
            return false;
        }
        UsageReport usageReport = (UsageReport) other;
        if (!Intrinsics.areEqual(this.usageId, usageReport.usageId)) {
            return false;
        }
        if (this.versionCode != usageReport.versionCode) {
            return false;
        }
        if (this.uploadTime != usageReport.uploadTime) {
            return false;
        }
        if (this.startTime != usageReport.startTime) {
            return false;
        }
        if (this.endTime != usageReport.endTime) {
            return false;
        }
        if (this.timeZoneOffset != usageReport.timeZoneOffset) {
            return false;
        }
        // The country check spells out the null cases. Both null match, one null does not, and two
        // non-null strings are compared with areEqual.
        String ownCountry = this.country;
        String otherCountry = usageReport.country;
        boolean sameCountry;
        if (ownCountry == null) {
            if (otherCountry == null) {
                sameCountry = true;
            } else {
                sameCountry = false;
            }
        } else if (otherCountry != null) {
            sameCountry = Intrinsics.areEqual(ownCountry, otherCountry);
        } else {
            sameCountry = false;
        }
        if (!sameCountry) {
            return false;
        }
        if (!Intrinsics.areEqual(this.androidSdkVersion, usageReport.androidSdkVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceManufacturer, usageReport.deviceManufacturer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceModel, usageReport.deviceModel)) {
            return false;
        }
        if (this.flags != usageReport.flags) {
            return false;
        }
        // List equality goes element by element using the nested records' own equals. The same
        // events in a different order make the reports unequal.
        if (!Intrinsics.areEqual(this.feedEntries, usageReport.feedEntries)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.launches, usageReport.launches)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notifications, usageReport.notifications)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activities, usageReport.activities)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.surveyResults, usageReport.surveyResults)) {
            return false;
        }
        return true;
    }

    /**
     * Mixes every field with the multiplier 31, in the same order equals checks them. Null values
     * add 0, and lists use List.hashCode, so an empty ArrayList and EmptyList give the same
     * contribution. Equal reports therefore get equal hashes.
     */
    @Override
    public final int hashCode() {
        // usageId is hashed without a null test, so it must be non-null here. Decoding meets this
        // because element 0 is required and is read with a non-nullable serializer.
        int result = ((this.usageId.hashCode() * 31) + this.versionCode) * 31;
        long upload = this.uploadTime;
        // Folds the long the way Long.hashCode does. Example: uploadTime = 4294967301 (2^32 + 5)
        // gives (2^32 + 5) ^ 1, whose low 32 bits are 4.
        result = (result + ((int) (upload ^ (upload >>> 32)))) * 31;
        long start = this.startTime;
        result = (result + ((int) (start ^ (start >>> 32)))) * 31;
        long end = this.endTime;
        result = (((result + ((int) (end ^ (end >>> 32)))) * 31) + this.timeZoneOffset) * 31;
        String countryValue = this.country;
        // modelHash starts at 0 so that a null deviceModel adds nothing before the final multiply.
        int modelHash = 0;
        result = (result + (countryValue != null ? countryValue.hashCode() : 0)) * 31;
        Integer sdkVersion = this.androidSdkVersion;
        result = (result + (sdkVersion != null ? sdkVersion.hashCode() : 0)) * 31;
        String manufacturer = this.deviceManufacturer;
        result = (result + (manufacturer != null ? manufacturer.hashCode() : 0)) * 31;
        String model = this.deviceModel;
        if (model != null) {
            modelHash = model.hashCode();
        }
        // Tail of the chain: each step multiplies the running value by 31 and then adds the next
        // field, with int overflow wrapping around.
        return ((((((((((((result + modelHash) * 31) + this.flags) * 31) + this.feedEntries.hashCode()) * 31) + this.launches.hashCode()) * 31) + this.notifications.hashCode()) * 31) + this.activities.hashCode()) * 31) + this.surveyResults.hashCode();
    }

    /**
     * Renders every field as name=value in declaration order inside UsageReport(...). Lists print
     * through their own toString, and so through each nested record's toString.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UsageReport(usageId=");
        sb.append(this.usageId);
        sb.append(", versionCode=");
        sb.append(this.versionCode);
        sb.append(", uploadTime=");
        sb.append(this.uploadTime);
        sb.append(", startTime=");
        sb.append(this.startTime);
        sb.append(", endTime=");
        sb.append(this.endTime);
        sb.append(", timeZoneOffset=");
        sb.append(this.timeZoneOffset);
        sb.append(", country=");
        String countryValue = this.country;
        // A non-null country is rendered by Country.toStringImpl rather than appended as the raw
        // string. A null one prints as the text null.
        sb.append(countryValue == null ? "null" : (Object) Country.toStringImpl(countryValue));
        sb.append(", androidSdkVersion=");
        sb.append(this.androidSdkVersion);
        sb.append(", deviceManufacturer=");
        sb.append(this.deviceManufacturer);
        sb.append(", deviceModel=");
        sb.append(this.deviceModel);
        sb.append(", flags=");
        sb.append(this.flags);
        sb.append(", feedEntries=");
        sb.append(this.feedEntries);
        sb.append(", launches=");
        sb.append(this.launches);
        sb.append(", notifications=");
        sb.append(this.notifications);
        sb.append(", activities=");
        sb.append(this.activities);
        sb.append(", surveyResults=");
        sb.append(this.surveyResults);
        sb.append(')');
        return sb.toString();
    }

    /**
     * One feed item inside a report: two names, an optional tag and four int values. These are
     * elements 0 to 6 in descriptor order. Only appTag, element 2, may be missing from the input.
     */
    public static final class FeedEntry {
        public static final Companion Companion = new Companion();
        public final String packageName;
        public final String className;
        public final String appTag;
        public final int infoType;
        public final int feedType;
        public final int feedGroup;
        public final int flags;

        /**
         * Gives access to the FeedEntry serializer singleton, which the report's list serializer
         * at index 11 also uses.
         */
        public static final class Companion {
            public final KSerializer serializer() {
                return $serializer.INSTANCE;
            }
        }

        /**
         * Decoding constructor. 123 is 1 + 2 + 8 + 16 + 32 + 64, every element bit except 4
         * (appTag). Example: seen = 127 keeps appTag, and seen = 123 sets it to null. seen = 121
         * lacks className's bit 2 and throws, even though className may hold null, because an
         * element that is present but null differs from one that is absent.
         */
        public FeedEntry(int seen, String packageName, String className, String appTag, int infoType, int feedType, int feedGroup, int flags) {
            if (123 != (seen & 123)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 123, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.packageName = packageName;
            this.className = className;
            if ((seen & 4) == 0) {
                this.appTag = null;
            } else {
                this.appTag = appTag;
            }
            this.infoType = infoType;
            this.feedType = feedType;
            this.feedGroup = feedGroup;
            this.flags = flags;
        }

        /**
         * Code-side constructor, and appTag is always null. Its parameters take the four ints
         * first and the two names last, unlike the field order, so callers must pass arguments in
         * exactly this order.
         */
        public FeedEntry(int infoType, int feedType, int feedGroup, int flags, String packageName, String className) {
            this.packageName = packageName;
            this.className = className;
            this.appTag = null;
            this.infoType = infoType;
            this.feedType = feedType;
            this.feedGroup = feedGroup;
            this.flags = flags;
        }

        /**
         * Checks all seven fields and returns at the first mismatch. Strings go through the
         * null-tolerant Intrinsics.areEqual and ints are compared directly.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FeedEntry)) {
                return false;
            }
            FeedEntry feedEntry = (FeedEntry) other;
            if (!Intrinsics.areEqual(this.packageName, feedEntry.packageName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.className, feedEntry.className)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.appTag, feedEntry.appTag)) {
                return false;
            }
            if (this.infoType != feedEntry.infoType) {
                return false;
            }
            if (this.feedType != feedEntry.feedType) {
                return false;
            }
            if (this.feedGroup != feedEntry.feedGroup) {
                return false;
            }
            return this.flags == feedEntry.flags;
        }

        /**
         * packageName is hashed without a null test, relying on the deserializer reading it with
         * the non-null string decoder. className and appTag add 0 when null.
         */
        @Override
        public final int hashCode() {
            int result = this.packageName.hashCode() * 31;
            String name = this.className;
            result = (result + (name == null ? 0 : name.hashCode())) * 31;
            String tag = this.appTag;
            return ((((((result + (tag != null ? tag.hashCode() : 0)) * 31) + this.infoType) * 31) + this.feedType) * 31 + this.feedGroup) * 31 + this.flags;
        }

        /**
         * Builds FeedEntry(...) from each field in order. The final flags value and the closing
         * parenthesis go to BuilderStrings.appendAndClose, whose result is returned.
         */
        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("FeedEntry(packageName=");
            sb.append(this.packageName);
            sb.append(", className=");
            sb.append(this.className);
            sb.append(", appTag=");
            sb.append(this.appTag);
            sb.append(", infoType=");
            sb.append(this.infoType);
            sb.append(", feedType=");
            sb.append(this.feedType);
            sb.append(", feedGroup=");
            sb.append(this.feedGroup);
            sb.append(", flags=");
            return BuilderStrings.appendAndClose(sb, this.flags, ')');
        }

        /**
         * Singleton serializer for FeedEntry. The descriptor's element order fixes the indices
         * used by childSerializers, the decode switch, the seen bits, the encode calls and the
         * constructor mask. All of them must change together.
         */
        public static final class $serializer implements GeneratedSerializer {
            public static final $serializer INSTANCE = new $serializer();
            private static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // The count 7 must equal the number of addElement calls below. The boolean
                // argument marks an element optional, and here only appTag is.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("dralalio.launcher.backend.analytics.usage.model.UsageReport.FeedEntry", INSTANCE, 7);
                pluginGeneratedSerialDescriptor.addElement("packageName", false);
                pluginGeneratedSerialDescriptor.addElement("className", false);
                pluginGeneratedSerialDescriptor.addElement("appTag", true);
                pluginGeneratedSerialDescriptor.addElement("infoType", false);
                pluginGeneratedSerialDescriptor.addElement("feedType", false);
                pluginGeneratedSerialDescriptor.addElement("feedGroup", false);
                pluginGeneratedSerialDescriptor.addElement("flags", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            private $serializer() {
            }

            /**
             * One serializer per element index: a non-null string for packageName, nullable
             * strings for className and appTag, and ints for elements 3 to 6.
             */
            @Override
            public KSerializer[] childSerializers() {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
            }

            /**
             * Reads elements in the order the decoder yields them. Each case stores the value and
             * sets bit 1 << index. -1 ends the loop, and an index outside 0 to 6 throws
             * UnknownFieldException. Locals start at null or 0, and the constructor decides
             * through the mask whether those starting values are kept.
             */
            @Override
            public FeedEntry deserialize(Decoder decoder) {
                CompositeDecoder beginStructure = CompositeDecoder.beginStructure(decoder, getDescriptor());
                String packageName = null;
                String className = null;
                String appTag = null;
                int running = 1;
                int seen = 0;
                int infoType = 0;
                int feedType = 0;
                int feedGroup = 0;
                int flags = 0;
                while (running != 0) {
                    int index = beginStructure.decodeElementIndex(getDescriptor());
                    switch (index) {
                        case -1:
                            running = 0;
                            break;
                        case 0:
                            packageName = beginStructure.decodeStringElement(getDescriptor(), 0);
                            seen |= 1;
                            break;
                        case 1:
                            // The current local is passed as the previous value. If the same
                            // element appears again, the later read overwrites the local and its
                            // bit stays set.
                            className = (String) beginStructure.decodeNullableSerializableElement(getDescriptor(), 1, StringSerializer.INSTANCE, className);
                            seen |= 2;
                            break;
                        case 2:
                            appTag = (String) beginStructure.decodeNullableSerializableElement(getDescriptor(), 2, StringSerializer.INSTANCE, appTag);
                            seen |= 4;
                            break;
                        case 3:
                            infoType = beginStructure.decodeIntElement(getDescriptor(), 3);
                            seen |= 8;
                            break;
                        case 4:
                            feedType = beginStructure.decodeIntElement(getDescriptor(), 4);
                            seen |= 16;
                            break;
                        case 5:
                            feedGroup = beginStructure.decodeIntElement(getDescriptor(), 5);
                            seen |= 32;
                            break;
                        case 6:
                            flags = beginStructure.decodeIntElement(getDescriptor(), 6);
                            seen |= 64;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
                // The structure is closed before the object is built, so a missing-field exception
                // from the constructor comes only after this entry's input has been consumed.
                beginStructure.endStructure(getDescriptor());
                // Whether the mask holds every required bit is decided by the constructor, not
                // here.
                return new FeedEntry(seen, packageName, className, appTag, infoType, feedType, feedGroup, flags);
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            /**
             * Writes elements by index in descriptor order. packageName and className are always
             * written, className even when it is null. appTag is written only when it is non-null
             * or the encoder asks for defaults, so a null tag is normally left out and decodes
             * back to null.
             */
            public void serialize(Encoder encoder, FeedEntry feedEntry) {
                CompositeEncoder beginStructure = CompositeEncoder.beginStructure(encoder, getDescriptor());
                beginStructure.encodeStringElement(getDescriptor(), 0, feedEntry.packageName);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                beginStructure.encodeNullableSerializableElement(getDescriptor(), 1, stringSerializer, feedEntry.className);
                if (beginStructure.shouldEncodeDefaults() || feedEntry.appTag != null) {
                    beginStructure.encodeNullableSerializableElement(getDescriptor(), 2, stringSerializer, feedEntry.appTag);
                }
                beginStructure.encodeIntElement(3, feedEntry.infoType, getDescriptor());
                beginStructure.encodeIntElement(4, feedEntry.feedType, getDescriptor());
                beginStructure.encodeIntElement(5, feedEntry.feedGroup, getDescriptor());
                beginStructure.encodeIntElement(6, feedEntry.flags, getDescriptor());
                beginStructure.endStructure();
            }

            /**
             * Untyped entry point reached through the serializer interface. It casts and
             * delegates, so a value of another type fails with ClassCastException.
             */
            @Override
            public void serialize(Encoder encoder, Object obj) {
                serialize(encoder, (FeedEntry) obj);
            }

            /**
             * FeedEntry has no type parameters, so this returns the shared empty array.
             */
            @Override
            public KSerializer[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }
        }
    }

    /**
     * One app launch record: names, an optional tag, a type code, a long time, an offset, a
     * duration and flags. These are elements 0 to 7, with only appTag optional.
     */
    public static final class Launch {
        public static final Companion Companion = new Companion();
        public final String packageName;
        public final String className;
        public final String appTag;
        public final int infoType;
        public final long time;
        public final int timeZoneOffset;
        public final int duration;
        public final int flags;

        /**
         * Serves the Launch serializer singleton that backs the report's list serializer at index
         * 12.
         */
        public static final class Companion {
            public final KSerializer serializer() {
                return $serializer.INSTANCE;
            }
        }

        /**
         * Decoding constructor. 251 is 255 with bit 4 cleared, so all eight elements except appTag
         * are required. Example: seen = 255 keeps appTag, seen = 251 nulls it, and seen = 235
         * (time's bit 16 missing) throws.
         */
        public Launch(int seen, String packageName, String className, String appTag, int infoType, long time, int timeZoneOffset, int duration, int flags) {
            if (251 != (seen & 251)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 251, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.packageName = packageName;
            this.className = className;
            if ((seen & 4) == 0) {
                this.appTag = null;
            } else {
                this.appTag = appTag;
            }
            this.infoType = infoType;
            this.time = time;
            this.timeZoneOffset = timeZoneOffset;
            this.duration = duration;
            this.flags = flags;
        }

        /**
         * Code-side constructor with parameters in field order minus appTag, which is always null.
         */
        public Launch(String packageName, String className, int infoType, long time, int timeZoneOffset, int duration, int flags) {
            this.packageName = packageName;
            this.className = className;
            this.appTag = null;
            this.infoType = infoType;
            this.time = time;
            this.timeZoneOffset = timeZoneOffset;
            this.duration = duration;
            this.flags = flags;
        }

        /**
         * Compares the eight fields in declaration order and stops at the first difference. The
         * three strings use Intrinsics.areEqual, so nulls compare equal to nulls.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Launch)) {
                return false;
            }
            Launch launch = (Launch) other;
            if (!Intrinsics.areEqual(this.packageName, launch.packageName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.className, launch.className)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.appTag, launch.appTag)) {
                return false;
            }
            if (this.infoType != launch.infoType) {
                return false;
            }
            if (this.time != launch.time) {
                return false;
            }
            if (this.timeZoneOffset != launch.timeZoneOffset) {
                return false;
            }
            if (this.duration != launch.duration) {
                return false;
            }
            return this.flags == launch.flags;
        }

        /**
         * Same 31-multiplier chain as the other records. className and appTag add 0 when null, and
         * packageName is taken as non-null.
         */
        @Override
        public final int hashCode() {
            int result = this.packageName.hashCode() * 31;
            String name = this.className;
            int tagHash = 0;
            result = (result + (name != null ? name.hashCode() : 0)) * 31;
            String tag = this.appTag;
            if (tag != null) {
                tagHash = tag.hashCode();
            }
            result = (((result + tagHash) * 31) + this.infoType) * 31;
            long launchTime = this.time;
            // The long time is folded into an int by xoring its two halves before it joins the
            // chain.
            return ((((((result + ((int) (launchTime ^ (launchTime >>> 32)))) * 31) + this.timeZoneOffset) * 31) + this.duration) * 31) + this.flags;
        }

        /**
         * Prints Launch(...) with all eight fields. flags and the closing parenthesis are finished
         * by BuilderStrings.appendAndClose.
         */
        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("Launch(packageName=");
            sb.append(this.packageName);
            sb.append(", className=");
            sb.append(this.className);
            sb.append(", appTag=");
            sb.append(this.appTag);
            sb.append(", infoType=");
            sb.append(this.infoType);
            sb.append(", time=");
            sb.append(this.time);
            sb.append(", timeZoneOffset=");
            sb.append(this.timeZoneOffset);
            sb.append(", duration=");
            sb.append(this.duration);
            sb.append(", flags=");
            return BuilderStrings.appendAndClose(sb, this.flags, ')');
        }

        /**
         * Singleton serializer for Launch. Its indices 0 to 7 must stay aligned across the
         * descriptor, childSerializers, the decode cases, the seen bits and the 251 mask.
         */
        public static final class $serializer implements GeneratedSerializer {
            public static final $serializer INSTANCE = new $serializer();
            private static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // Declares 8 elements. The true on appTag makes it the only one that may be
                // absent.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("dralalio.launcher.backend.analytics.usage.model.UsageReport.Launch", INSTANCE, 8);
                pluginGeneratedSerialDescriptor.addElement("packageName", false);
                pluginGeneratedSerialDescriptor.addElement("className", false);
                pluginGeneratedSerialDescriptor.addElement("appTag", true);
                pluginGeneratedSerialDescriptor.addElement("infoType", false);
                pluginGeneratedSerialDescriptor.addElement("time", false);
                pluginGeneratedSerialDescriptor.addElement("timeZoneOffset", false);
                pluginGeneratedSerialDescriptor.addElement("duration", false);
                pluginGeneratedSerialDescriptor.addElement("flags", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            private $serializer() {
            }

            /**
             * Index 4 uses LongSerializer for time. The other non-string elements are ints, and
             * className and appTag get nullable string serializers.
             */
            @Override
            public KSerializer[] childSerializers() {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), IntSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
            }

            /**
             * Same decode loop as FeedEntry, with a long case for time at index 4. The seen bits
             * go up to 128 for flags at index 7.
             */
            @Override
            public Launch deserialize(Decoder decoder) {
                CompositeDecoder beginStructure = CompositeDecoder.beginStructure(decoder, getDescriptor());
                String packageName = null;
                String className = null;
                String appTag = null;
                long time = 0L;
                int running = 1;
                int seen = 0;
                int infoType = 0;
                int timeZoneOffset = 0;
                int duration = 0;
                int flags = 0;
                while (running != 0) {
                    int index = beginStructure.decodeElementIndex(getDescriptor());
                    switch (index) {
                        case -1:
                            running = 0;
                            break;
                        case 0:
                            packageName = beginStructure.decodeStringElement(getDescriptor(), 0);
                            seen |= 1;
                            break;
                        case 1:
                            className = (String) beginStructure.decodeNullableSerializableElement(getDescriptor(), 1, StringSerializer.INSTANCE, className);
                            seen |= 2;
                            break;
                        case 2:
                            // A repeated appTag element overwrites the earlier value, and the
                            // previous value is passed along for the decoder's use.
                            appTag = (String) beginStructure.decodeNullableSerializableElement(getDescriptor(), 2, StringSerializer.INSTANCE, appTag);
                            seen |= 4;
                            break;
                        case 3:
                            infoType = beginStructure.decodeIntElement(getDescriptor(), 3);
                            seen |= 8;
                            break;
                        case 4:
                            time = beginStructure.decodeLongElement(getDescriptor(), 4);
                            seen |= 16;
                            break;
                        case 5:
                            timeZoneOffset = beginStructure.decodeIntElement(getDescriptor(), 5);
                            seen |= 32;
                            break;
                        case 6:
                            duration = beginStructure.decodeIntElement(getDescriptor(), 6);
                            seen |= 64;
                            break;
                        case 7:
                            flags = beginStructure.decodeIntElement(getDescriptor(), 7);
                            seen |= 128;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
                beginStructure.endStructure(getDescriptor());
                // The mask built above goes straight to the checking constructor, which throws if
                // any of the 251 bits is missing.
                return new Launch(seen, packageName, className, appTag, infoType, time, timeZoneOffset, duration, flags);
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            /**
             * Writes the eight elements in index order. Only appTag is conditional: it is skipped
             * when null unless defaults are forced. className is written even when null.
             */
            public void serialize(Encoder encoder, Launch launch) {
                CompositeEncoder beginStructure = CompositeEncoder.beginStructure(encoder, getDescriptor());
                beginStructure.encodeStringElement(getDescriptor(), 0, launch.packageName);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                beginStructure.encodeNullableSerializableElement(getDescriptor(), 1, stringSerializer, launch.className);
                if (beginStructure.shouldEncodeDefaults() || launch.appTag != null) {
                    beginStructure.encodeNullableSerializableElement(getDescriptor(), 2, stringSerializer, launch.appTag);
                }
                beginStructure.encodeIntElement(3, launch.infoType, getDescriptor());
                beginStructure.encodeLongElement(getDescriptor(), 4, launch.time);
                beginStructure.encodeIntElement(5, launch.timeZoneOffset, getDescriptor());
                beginStructure.encodeIntElement(6, launch.duration, getDescriptor());
                beginStructure.encodeIntElement(7, launch.flags, getDescriptor());
                beginStructure.endStructure();
            }

            /**
             * Casts to Launch and delegates to the typed overload.
             */
            @Override
            public void serialize(Encoder encoder, Object obj) {
                serialize(encoder, (Launch) obj);
            }

            /**
             * No type parameters.
             */
            @Override
            public KSerializer[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }
        }
    }

    /**
     * One posted notification record. appTag is the only optional element. category and
     * userSentiment must be present in the input but may carry null.
     */
    public static final class Notification {
        public static final Companion Companion = new Companion();
        public final String packageName;
        public final String appTag;
        public final long postTime;
        public final long removalTime;
        public final int timeZoneOffset;
        public final int removeReason;
        public final String category;
        public final Integer userSentiment;
        public final int importance;
        public final int flags;

        /**
         * Serves the Notification serializer singleton that backs the report's list serializer at
         * index 13.
         */
        public static final class Companion {
            public final KSerializer serializer() {
                return $serializer.INSTANCE;
            }
        }

        /**
         * 1021 is 1023 minus 2: all ten element bits except bit 1 (appTag). Example: seen = 1021
         * with a decoded null category passes. seen = 957 (1021 - 64, no category element) throws.
         */
        public Notification(int seen, String packageName, String appTag, long postTime, long removalTime, int timeZoneOffset, int removeReason, String category, Integer userSentiment, int importance, int flags) {
            if (1021 != (seen & 1021)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 1021, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.packageName = packageName;
            if ((seen & 2) == 0) {
                this.appTag = null;
            } else {
                this.appTag = appTag;
            }
            this.postTime = postTime;
            this.removalTime = removalTime;
            this.timeZoneOffset = timeZoneOffset;
            this.removeReason = removeReason;
            // category and userSentiment are copied without a bit test because the mask check
            // already required them. Null here means an explicit null in the input.
            this.category = category;
            this.userSentiment = userSentiment;
            this.importance = importance;
            this.flags = flags;
        }

        /**
         * Code-side constructor. appTag is always null, and the other parameters follow field
         * order.
         */
        public Notification(String packageName, long postTime, long removalTime, int timeZoneOffset, int removeReason, String category, Integer userSentiment, int importance, int flags) {
            this.packageName = packageName;
            this.appTag = null;
            this.postTime = postTime;
            this.removalTime = removalTime;
            this.timeZoneOffset = timeZoneOffset;
            this.removeReason = removeReason;
            this.category = category;
            this.userSentiment = userSentiment;
            this.importance = importance;
            this.flags = flags;
        }

        /**
         * Compares all ten fields. The two time longs and the int fields are compared directly,
         * and the strings and the boxed userSentiment use Intrinsics.areEqual.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Notification)) {
                return false;
            }
            Notification notification = (Notification) other;
            if (!Intrinsics.areEqual(this.packageName, notification.packageName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.appTag, notification.appTag)) {
                return false;
            }
            if (this.postTime != notification.postTime) {
                return false;
            }
            if (this.removalTime != notification.removalTime) {
                return false;
            }
            if (this.timeZoneOffset != notification.timeZoneOffset) {
                return false;
            }
            if (this.removeReason != notification.removeReason) {
                return false;
            }
            if (!Intrinsics.areEqual(this.category, notification.category)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.userSentiment, notification.userSentiment)) {
                return false;
            }
            if (this.importance != notification.importance) {
                return false;
            }
            return this.flags == notification.flags;
        }

        /**
         * Folds postTime and removalTime with the high-xor-low step. A null appTag, category or
         * userSentiment each adds 0.
         */
        @Override
        public final int hashCode() {
            int result = this.packageName.hashCode() * 31;
            String tag = this.appTag;
            int sentimentHash = 0;
            result = (result + (tag != null ? tag.hashCode() : 0)) * 31;
            long post = this.postTime;
            result = (result + ((int) (post ^ (post >>> 32)))) * 31;
            long removal = this.removalTime;
            // One expression adds removalTime, timeZoneOffset, removeReason and category's hash,
            // multiplying by 31 after each, before userSentiment is mixed in.
            result = (((((((result + ((int) (removal ^ (removal >>> 32)))) * 31) + this.timeZoneOffset) * 31) + this.removeReason) * 31) + (this.category != null ? this.category.hashCode() : 0)) * 31;
            Integer sentiment = this.userSentiment;
            if (sentiment != null) {
                sentimentHash = sentiment.hashCode();
            }
            return ((((result + sentimentHash) * 31) + this.importance) * 31) + this.flags;
        }

        /**
         * Prints Notification(...) with all ten fields. A null userSentiment or category prints as
         * null.
         */
        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("Notification(packageName=");
            sb.append(this.packageName);
            sb.append(", appTag=");
            sb.append(this.appTag);
            sb.append(", postTime=");
            sb.append(this.postTime);
            sb.append(", removalTime=");
            sb.append(this.removalTime);
            sb.append(", timeZoneOffset=");
            sb.append(this.timeZoneOffset);
            sb.append(", removeReason=");
            sb.append(this.removeReason);
            sb.append(", category=");
            sb.append(this.category);
            sb.append(", userSentiment=");
            sb.append(this.userSentiment);
            sb.append(", importance=");
            sb.append(this.importance);
            sb.append(", flags=");
            return BuilderStrings.appendAndClose(sb, this.flags, ')');
        }

        /**
         * Singleton serializer for Notification. Element indices 0 to 9 tie the descriptor, the
         * decode cases, the seen bits up to 512, the encode calls and the 1021 mask together.
         */
        public static final class $serializer implements GeneratedSerializer {
            public static final $serializer INSTANCE = new $serializer();
            private static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // Ten elements. Only appTag carries the optional flag, even though category and
                // userSentiment are nullable too.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("dralalio.launcher.backend.analytics.usage.model.UsageReport.Notification", INSTANCE, 10);
                pluginGeneratedSerialDescriptor.addElement("packageName", false);
                pluginGeneratedSerialDescriptor.addElement("appTag", true);
                pluginGeneratedSerialDescriptor.addElement("postTime", false);
                pluginGeneratedSerialDescriptor.addElement("removalTime", false);
                pluginGeneratedSerialDescriptor.addElement("timeZoneOffset", false);
                pluginGeneratedSerialDescriptor.addElement("removeReason", false);
                pluginGeneratedSerialDescriptor.addElement("category", false);
                pluginGeneratedSerialDescriptor.addElement("userSentiment", false);
                pluginGeneratedSerialDescriptor.addElement("importance", false);
                pluginGeneratedSerialDescriptor.addElement("flags", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            private $serializer() {
            }

            /**
             * Indices 2 and 3 are longs. Index 6 is a nullable string and index 7 a nullable int,
             * which lets those required elements carry null.
             */
            @Override
            public KSerializer[] childSerializers() {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), LongSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), IntSerializer.INSTANCE, IntSerializer.INSTANCE};
            }

            /**
             * Collects the ten elements in any order the decoder yields them, setting one bit per
             * index. -1 ends the loop and any other unknown index throws.
             */
            @Override
            public Notification deserialize(Decoder decoder) {
                CompositeDecoder beginStructure = CompositeDecoder.beginStructure(decoder, getDescriptor());
                String category = null;
                String packageName = null;
                String appTag = null;
                long postTime = 0L;
                long removalTime = 0L;
                int running = 1;
                int seen = 0;
                int timeZoneOffset = 0;
                int removeReason = 0;
                int importance = 0;
                int flags = 0;
                Integer userSentiment = null;
                while (running != 0) {
                    int index = beginStructure.decodeElementIndex(getDescriptor());
                    switch (index) {
                        case -1:
                            running = 0;
                            break;
                        case 0:
                            packageName = beginStructure.decodeStringElement(getDescriptor(), 0);
                            seen |= 1;
                            break;
                        case 1:
                            appTag = (String) beginStructure.decodeNullableSerializableElement(getDescriptor(), 1, StringSerializer.INSTANCE, appTag);
                            seen |= 2;
                            break;
                        case 2:
                            postTime = beginStructure.decodeLongElement(getDescriptor(), 2);
                            seen |= 4;
                            break;
                        case 3:
                            removalTime = beginStructure.decodeLongElement(getDescriptor(), 3);
                            seen |= 8;
                            break;
                        case 4:
                            timeZoneOffset = beginStructure.decodeIntElement(getDescriptor(), 4);
                            seen |= 16;
                            break;
                        case 5:
                            removeReason = beginStructure.decodeIntElement(getDescriptor(), 5);
                            seen |= 32;
                            break;
                        case 6:
                            category = (String) beginStructure.decodeNullableSerializableElement(getDescriptor(), 6, StringSerializer.INSTANCE, category);
                            seen |= 64;
                            break;
                        case 7:
                            // userSentiment decodes to a boxed Integer, so a null in the input
                            // stays null instead of turning into 0.
                            userSentiment = (Integer) beginStructure.decodeNullableSerializableElement(getDescriptor(), 7, IntSerializer.INSTANCE, userSentiment);
                            seen |= 128;
                            break;
                        case 8:
                            importance = beginStructure.decodeIntElement(getDescriptor(), 8);
                            seen |= 256;
                            break;
                        case 9:
                            flags = beginStructure.decodeIntElement(getDescriptor(), 9);
                            seen |= 512;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
                beginStructure.endStructure(getDescriptor());
                return new Notification(seen, packageName, appTag, postTime, removalTime, timeZoneOffset, removeReason, category, userSentiment, importance, flags);
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            /**
             * Writes the elements in index order. appTag is the only conditional one. category and
             * userSentiment are always written, even when null, so decoding finds their bits set.
             */
            public void serialize(Encoder encoder, Notification notification) {
                CompositeEncoder beginStructure = CompositeEncoder.beginStructure(encoder, getDescriptor());
                beginStructure.encodeStringElement(getDescriptor(), 0, notification.packageName);
                if (beginStructure.shouldEncodeDefaults() || notification.appTag != null) {
                    beginStructure.encodeNullableSerializableElement(getDescriptor(), 1, StringSerializer.INSTANCE, notification.appTag);
                }
                beginStructure.encodeLongElement(getDescriptor(), 2, notification.postTime);
                beginStructure.encodeLongElement(getDescriptor(), 3, notification.removalTime);
                beginStructure.encodeIntElement(4, notification.timeZoneOffset, getDescriptor());
                beginStructure.encodeIntElement(5, notification.removeReason, getDescriptor());
                beginStructure.encodeNullableSerializableElement(getDescriptor(), 6, StringSerializer.INSTANCE, notification.category);
                beginStructure.encodeNullableSerializableElement(getDescriptor(), 7, IntSerializer.INSTANCE, notification.userSentiment);
                beginStructure.encodeIntElement(8, notification.importance, getDescriptor());
                beginStructure.encodeIntElement(9, notification.flags, getDescriptor());
                beginStructure.endStructure();
            }

            /**
             * Casts to Notification and delegates to the typed overload.
             */
            @Override
            public void serialize(Encoder encoder, Object obj) {
                serialize(encoder, (Notification) obj);
            }

            /**
             * No type parameters.
             */
            @Override
            public KSerializer[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }
        }
    }

    /**
     * One activity record of five values. None is optional and none is nullable, so equals and
     * hashCode need no null handling.
     */
    public static final class Activity {
        public static final Companion Companion = new Companion();
        public final int type;
        public final long startTime;
        public final long duration;
        public final int timeZoneOffset;
        public final int flags;

        /**
         * Serves the Activity serializer singleton that backs the report's list serializer at
         * index 14.
         */
        public static final class Companion {
            public final KSerializer serializer() {
                return $serializer.INSTANCE;
            }
        }

        /**
         * 31 covers bits 0 to 4, every element, so any missing element throws. Example: seen = 27
         * lacks duration's bit 4 and fails.
         */
        public Activity(int seen, int type, long startTime, long duration, int timeZoneOffset, int flags) {
            if (31 != (seen & 31)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 31, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.type = type;
            this.startTime = startTime;
            this.duration = duration;
            this.timeZoneOffset = timeZoneOffset;
            this.flags = flags;
        }

        /**
         * Code-side constructor whose parameter order (type, timeZoneOffset, flags, startTime,
         * duration) differs from field order. It takes five arguments against the decoding
         * constructor's six, so the two never clash.
         */
        public Activity(int type, int timeZoneOffset, int flags, long startTime, long duration) {
            this.type = type;
            this.startTime = startTime;
            this.duration = duration;
            this.timeZoneOffset = timeZoneOffset;
            this.flags = flags;
        }

        /**
         * Compares all five primitive fields directly and returns false at the first difference.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Activity)) {
                return false;
            }
            Activity activity = (Activity) other;
            if (this.type != activity.type) {
                return false;
            }
            if (this.startTime != activity.startTime) {
                return false;
            }
            if (this.duration != activity.duration) {
                return false;
            }
            if (this.timeZoneOffset != activity.timeZoneOffset) {
                return false;
            }
            return this.flags == activity.flags;
        }

        /**
         * Starts from type times 31 and folds startTime and duration with the high-xor-low step
         * before adding the two ints.
         */
        @Override
        public final int hashCode() {
            int result = this.type * 31;
            long start = this.startTime;
            result = (result + ((int) (start ^ (start >>> 32)))) * 31;
            long length = this.duration;
            return ((((result + ((int) (length ^ (length >>> 32)))) * 31) + this.timeZoneOffset) * 31) + this.flags;
        }

        /**
         * Prints Activity(...) with all five fields and closes through
         * BuilderStrings.appendAndClose.
         */
        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("Activity(type=");
            sb.append(this.type);
            sb.append(", startTime=");
            sb.append(this.startTime);
            sb.append(", duration=");
            sb.append(this.duration);
            sb.append(", timeZoneOffset=");
            sb.append(this.timeZoneOffset);
            sb.append(", flags=");
            return BuilderStrings.appendAndClose(sb, this.flags, ')');
        }

        /**
         * Singleton serializer for Activity. Indices 0 to 4 link the descriptor, the decode
         * branches, the bits 1 to 16 and the 31 mask.
         */
        public static final class $serializer implements GeneratedSerializer {
            public static final $serializer INSTANCE = new $serializer();
            private static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // Five elements, all required.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("dralalio.launcher.backend.analytics.usage.model.UsageReport.Activity", INSTANCE, 5);
                pluginGeneratedSerialDescriptor.addElement("type", false);
                pluginGeneratedSerialDescriptor.addElement("startTime", false);
                pluginGeneratedSerialDescriptor.addElement("duration", false);
                pluginGeneratedSerialDescriptor.addElement("timeZoneOffset", false);
                pluginGeneratedSerialDescriptor.addElement("flags", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            private $serializer() {
            }

            /**
             * Int, long, long, int, int, matching element indices 0 to 4.
             */
            @Override
            public KSerializer[] childSerializers() {
                return new KSerializer[]{IntSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
            }

            /**
             * Uses an if-else chain instead of a switch, with the same effect: -1 stops the loop,
             * 0 to 4 store a value and set a bit, and anything else throws UnknownFieldException.
             */
            @Override
            public Activity deserialize(Decoder decoder) {
                CompositeDecoder beginStructure = CompositeDecoder.beginStructure(decoder, getDescriptor());
                long startTime = 0L;
                long duration = 0L;
                int running = 1;
                int seen = 0;
                int type = 0;
                int timeZoneOffset = 0;
                int flags = 0;
                while (running != 0) {
                    int index = beginStructure.decodeElementIndex(getDescriptor());
                    if (index == -1) {
                        running = 0;
                    } else if (index == 0) {
                        type = beginStructure.decodeIntElement(getDescriptor(), 0);
                        seen |= 1;
                    } else if (index == 1) {
                        startTime = beginStructure.decodeLongElement(getDescriptor(), 1);
                        seen |= 2;
                    } else if (index == 2) {
                        duration = beginStructure.decodeLongElement(getDescriptor(), 2);
                        seen |= 4;
                    } else if (index == 3) {
                        timeZoneOffset = beginStructure.decodeIntElement(getDescriptor(), 3);
                        seen |= 8;
                    } else if (index == 4) {
                        flags = beginStructure.decodeIntElement(getDescriptor(), 4);
                        seen |= 16;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
                beginStructure.endStructure(getDescriptor());
                return new Activity(seen, type, startTime, duration, timeZoneOffset, flags);
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            /**
             * Every element is required, so all five are written unconditionally, in index order.
             */
            public void serialize(Encoder encoder, Activity activity) {
                CompositeEncoder beginStructure = CompositeEncoder.beginStructure(encoder, getDescriptor());
                beginStructure.encodeIntElement(0, activity.type, getDescriptor());
                beginStructure.encodeLongElement(getDescriptor(), 1, activity.startTime);
                beginStructure.encodeLongElement(getDescriptor(), 2, activity.duration);
                beginStructure.encodeIntElement(3, activity.timeZoneOffset, getDescriptor());
                beginStructure.encodeIntElement(4, activity.flags, getDescriptor());
                beginStructure.endStructure();
            }

            /**
             * Casts to Activity and delegates to the typed overload.
             */
            @Override
            public void serialize(Encoder encoder, Object obj) {
                serialize(encoder, (Activity) obj);
            }

            /**
             * No type parameters.
             */
            @Override
            public KSerializer[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }
        }
    }

    /**
     * One survey answer record of six required elements. questionReference is a non-null string.
     */
    public static final class SurveyResult {
        public static final Companion Companion = new Companion();
        public final int questionType;
        public final String questionReference;
        public final int answer;
        public final long time;
        public final int timeZoneOffset;
        public final int flags;

        /**
         * Serves the SurveyResult serializer singleton that backs the report's list serializer at
         * index 15.
         */
        public static final class Companion {
            public final KSerializer serializer() {
                return $serializer.INSTANCE;
            }
        }

        /**
         * 63 covers bits 0 to 5, every element. Example: seen = 61 lacks questionReference's bit 2
         * and throws.
         */
        public SurveyResult(int seen, int questionType, String questionReference, int answer, long time, int timeZoneOffset, int flags) {
            if (63 != (seen & 63)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 63, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.questionType = questionType;
            this.questionReference = questionReference;
            this.answer = answer;
            this.time = time;
            this.timeZoneOffset = timeZoneOffset;
            this.flags = flags;
        }

        /**
         * Code-side constructor ordered questionType, answer, timeZoneOffset, flags, time,
         * questionReference, which differs from field order. Arguments must follow this signature.
         */
        public SurveyResult(int questionType, int answer, int timeZoneOffset, int flags, long time, String questionReference) {
            this.questionType = questionType;
            this.questionReference = questionReference;
            this.answer = answer;
            this.time = time;
            this.timeZoneOffset = timeZoneOffset;
            this.flags = flags;
        }

        /**
         * Compares the six fields in order. questionReference goes through Intrinsics.areEqual and
         * the rest are compared directly.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SurveyResult)) {
                return false;
            }
            SurveyResult surveyResult = (SurveyResult) other;
            if (this.questionType != surveyResult.questionType) {
                return false;
            }
            if (!Intrinsics.areEqual(this.questionReference, surveyResult.questionReference)) {
                return false;
            }
            if (this.answer != surveyResult.answer) {
                return false;
            }
            if (this.time != surveyResult.time) {
                return false;
            }
            if (this.timeZoneOffset != surveyResult.timeZoneOffset) {
                return false;
            }
            return this.flags == surveyResult.flags;
        }

        /**
         * Passes questionReference, questionType * 31 and 31 to HashHelper.mixHash. The usual
         * chain then adds answer, the folded time, timeZoneOffset and flags.
         */
        @Override
        public final int hashCode() {
            int result = (HashHelper.mixHash(this.questionReference, this.questionType * 31, 31) + this.answer) * 31;
            long answerTime = this.time;
            return ((((result + ((int) (answerTime ^ (answerTime >>> 32)))) * 31) + this.timeZoneOffset) * 31) + this.flags;
        }

        /**
         * Prints SurveyResult(...) with all six fields and closes through
         * BuilderStrings.appendAndClose.
         */
        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("SurveyResult(questionType=");
            sb.append(this.questionType);
            sb.append(", questionReference=");
            sb.append(this.questionReference);
            sb.append(", answer=");
            sb.append(this.answer);
            sb.append(", time=");
            sb.append(this.time);
            sb.append(", timeZoneOffset=");
            sb.append(this.timeZoneOffset);
            sb.append(", flags=");
            return BuilderStrings.appendAndClose(sb, this.flags, ')');
        }

        /**
         * Singleton serializer for SurveyResult. Indices 0 to 5 link the descriptor, the decode
         * cases, the bits 1 to 32 and the 63 mask.
         */
        public static final class $serializer implements GeneratedSerializer {
            public static final $serializer INSTANCE = new $serializer();
            private static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // Six elements, none marked optional.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("dralalio.launcher.backend.analytics.usage.model.UsageReport.SurveyResult", INSTANCE, 6);
                pluginGeneratedSerialDescriptor.addElement("questionType", false);
                pluginGeneratedSerialDescriptor.addElement("questionReference", false);
                pluginGeneratedSerialDescriptor.addElement("answer", false);
                pluginGeneratedSerialDescriptor.addElement("time", false);
                pluginGeneratedSerialDescriptor.addElement("timeZoneOffset", false);
                pluginGeneratedSerialDescriptor.addElement("flags", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            private $serializer() {
            }

            /**
             * questionReference at index 1 uses the non-nullable StringSerializer, and time at
             * index 3 uses LongSerializer.
             */
            @Override
            public KSerializer[] childSerializers() {
                return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
            }

            /**
             * Reads the six elements in any order. -1 ends the loop and an index above 5 throws.
             */
            @Override
            public SurveyResult deserialize(Decoder decoder) {
                CompositeDecoder beginStructure = CompositeDecoder.beginStructure(decoder, getDescriptor());
                String questionReference = null;
                long time = 0L;
                int running = 1;
                int seen = 0;
                int questionType = 0;
                int answer = 0;
                int timeZoneOffset = 0;
                int flags = 0;
                while (running != 0) {
                    int index = beginStructure.decodeElementIndex(getDescriptor());
                    switch (index) {
                        case -1:
                            running = 0;
                            break;
                        case 0:
                            questionType = beginStructure.decodeIntElement(getDescriptor(), 0);
                            seen |= 1;
                            break;
                        case 1:
                            // Read with the non-null string decoder, so questionReference is never
                            // null after decoding. A missing element is caught by the mask
                            // instead.
                            questionReference = beginStructure.decodeStringElement(getDescriptor(), 1);
                            seen |= 2;
                            break;
                        case 2:
                            answer = beginStructure.decodeIntElement(getDescriptor(), 2);
                            seen |= 4;
                            break;
                        case 3:
                            time = beginStructure.decodeLongElement(getDescriptor(), 3);
                            seen |= 8;
                            break;
                        case 4:
                            timeZoneOffset = beginStructure.decodeIntElement(getDescriptor(), 4);
                            seen |= 16;
                            break;
                        case 5:
                            flags = beginStructure.decodeIntElement(getDescriptor(), 5);
                            seen |= 32;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
                beginStructure.endStructure(getDescriptor());
                return new SurveyResult(seen, questionType, questionReference, answer, time, timeZoneOffset, flags);
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            /**
             * Writes all six elements unconditionally in index order, since none is optional.
             */
            public void serialize(Encoder encoder, SurveyResult surveyResult) {
                CompositeEncoder beginStructure = CompositeEncoder.beginStructure(encoder, getDescriptor());
                beginStructure.encodeIntElement(0, surveyResult.questionType, getDescriptor());
                beginStructure.encodeStringElement(getDescriptor(), 1, surveyResult.questionReference);
                beginStructure.encodeIntElement(2, surveyResult.answer, getDescriptor());
                beginStructure.encodeLongElement(getDescriptor(), 3, surveyResult.time);
                beginStructure.encodeIntElement(4, surveyResult.timeZoneOffset, getDescriptor());
                beginStructure.encodeIntElement(5, surveyResult.flags, getDescriptor());
                beginStructure.endStructure();
            }

            /**
             * Casts to SurveyResult and delegates to the typed overload.
             */
            @Override
            public void serialize(Encoder encoder, Object obj) {
                serialize(encoder, (SurveyResult) obj);
            }

            /**
             * No type parameters.
             */
            @Override
            public KSerializer[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }
        }
    }

    /**
     * Singleton serializer for the whole report. Nested lists are handed to the list serializers
     * in CHILD_SERIALIZERS, which call each nested record's own $serializer for every item.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // 16 elements. The true flags mark country, the three device fields and the five lists
            // as optional, which are exactly the bits left out of the 1087 mask.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("dralalio.launcher.backend.analytics.usage.model.UsageReport", INSTANCE, 16);
            pluginGeneratedSerialDescriptor.addElement("usageId", false);
            pluginGeneratedSerialDescriptor.addElement("versionCode", false);
            pluginGeneratedSerialDescriptor.addElement("uploadTime", false);
            pluginGeneratedSerialDescriptor.addElement("startTime", false);
            pluginGeneratedSerialDescriptor.addElement("endTime", false);
            pluginGeneratedSerialDescriptor.addElement("timeZoneOffset", false);
            pluginGeneratedSerialDescriptor.addElement("country", true);
            pluginGeneratedSerialDescriptor.addElement("androidSdkVersion", true);
            pluginGeneratedSerialDescriptor.addElement("deviceManufacturer", true);
            pluginGeneratedSerialDescriptor.addElement("deviceModel", true);
            pluginGeneratedSerialDescriptor.addElement("flags", false);
            pluginGeneratedSerialDescriptor.addElement("feedEntries", true);
            pluginGeneratedSerialDescriptor.addElement("launches", true);
            pluginGeneratedSerialDescriptor.addElement("notifications", true);
            pluginGeneratedSerialDescriptor.addElement("activities", true);
            pluginGeneratedSerialDescriptor.addElement("surveyResults", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        /**
         * Index 6 wraps the shared CountrySerializer as nullable. Indices 11 to 15 reuse the
         * shared list serializers as they are.
         */
        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{UuidSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(UsageReport.CHILD_SERIALIZERS[6]), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE, UsageReport.CHILD_SERIALIZERS[11], UsageReport.CHILD_SERIALIZERS[12], UsageReport.CHILD_SERIALIZERS[13], UsageReport.CHILD_SERIALIZERS[14], UsageReport.CHILD_SERIALIZERS[15]};
        }

        /**
         * Returns the descriptor built once in the static block. Every element index used below
         * refers to it.
         */
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Reads the report's elements in any order, setting bit 1 << index for each, then passes
         * values and mask to the checking constructor. Absent optional locals stay null here and
         * are replaced by null or EmptyList there.
         */
        @Override
        public UsageReport deserialize(Decoder decoder) {
            CompositeDecoder beginStructure = CompositeDecoder.beginStructure(decoder, getDescriptor());
            // Reads from the same static array as serialize, so reading and writing use identical
            // country and list serializers.
            KSerializer[] serializers = UsageReport.CHILD_SERIALIZERS;
            UuidSerializer uuidSerializer = UuidSerializer.INSTANCE;
            long uploadTime = 0L;
            long startTime = 0L;
            long endTime = 0L;
            String deviceModel = null;
            String country = null;
            Integer androidSdkVersion = null;
            String deviceManufacturer = null;
            int seen = 0;
            UUID usageId = null;
            int versionCode = 0;
            int timeZoneOffset = 0;
            int running = 1;
            int flags = 0;
            List feedEntries = null;
            List launches = null;
            List notifications = null;
            List activities = null;
            List surveyResults = null;
            while (running != 0) {
                int index = beginStructure.decodeElementIndex(getDescriptor());
                switch (index) {
                    case -1:
                        running = 0;
                        break;
                    case 0:
                        usageId = (UUID) beginStructure.decodeSerializableElement(getDescriptor(), 0, uuidSerializer);
                        seen |= 1;
                        break;
                    case 1:
                        versionCode = beginStructure.decodeIntElement(getDescriptor(), 1);
                        seen |= 2;
                        break;
                    case 2:
                        uploadTime = beginStructure.decodeLongElement(getDescriptor(), 2);
                        seen |= 4;
                        break;
                    case 3:
                        startTime = beginStructure.decodeLongElement(getDescriptor(), 3);
                        seen |= 8;
                        break;
                    case 4:
                        endTime = beginStructure.decodeLongElement(getDescriptor(), 4);
                        seen |= 16;
                        break;
                    case 5:
                        timeZoneOffset = beginStructure.decodeIntElement(getDescriptor(), 5);
                        seen |= 32;
                        break;
                    case 6:
                        // Country values travel as Country objects. The current string is wrapped
                        // to serve as the previous value, and the decoded wrapper is unwrapped to
                        // its value, with null staying null. The bit is set even for a decoded
                        // null.
                        Country countryWrapper = (Country) beginStructure.decodeNullableSerializableElement(getDescriptor(), 6, serializers[6], country != null ? new Country(country) : null);
                        if (countryWrapper != null) {
                            country = countryWrapper.value;
                        } else {
                            country = null;
                        }
                        seen |= 64;
                        break;
                    case 7:
                        androidSdkVersion = (Integer) beginStructure.decodeNullableSerializableElement(getDescriptor(), 7, IntSerializer.INSTANCE, androidSdkVersion);
                        seen |= 128;
                        break;
                    case 8:
                        deviceManufacturer = (String) beginStructure.decodeNullableSerializableElement(getDescriptor(), 8, StringSerializer.INSTANCE, deviceManufacturer);
                        seen |= 256;
                        break;
                    case 9:
                        deviceModel = (String) beginStructure.decodeNullableSerializableElement(getDescriptor(), 9, StringSerializer.INSTANCE, deviceModel);
                        seen |= 512;
                        break;
                    case 10:
                        flags = beginStructure.decodeIntElement(getDescriptor(), 10);
                        seen |= 1024;
                        break;
                    case 11:
                        // The list serializers are non-nullable and the decoded list is stored as
                        // is. A list missing from the input leaves the local null for the
                        // constructor to replace.
                        feedEntries = (List) beginStructure.decodeSerializableElement(getDescriptor(), 11, serializers[11]);
                        seen |= 2048;
                        break;
                    case 12:
                        launches = (List) beginStructure.decodeSerializableElement(getDescriptor(), 12, serializers[12]);
                        seen |= 4096;
                        break;
                    case 13:
                        notifications = (List) beginStructure.decodeSerializableElement(getDescriptor(), 13, serializers[13]);
                        seen |= 8192;
                        break;
                    case 14:
                        activities = (List) beginStructure.decodeSerializableElement(getDescriptor(), 14, serializers[14]);
                        seen |= 16384;
                        break;
                    case 15:
                        surveyResults = (List) beginStructure.decodeSerializableElement(getDescriptor(), 15, serializers[15]);
                        seen |= 32768;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // Closes the report structure after the last element, before the constructor checks
            // the mask.
            beginStructure.endStructure(getDescriptor());
            // Argument order here must match the decoding constructor's parameters, with seen
            // first.
            return new UsageReport(seen, usageId, versionCode, uploadTime, startTime, endTime, timeZoneOffset, country, androidSdkVersion, deviceManufacturer, deviceModel, flags, feedEntries, launches, notifications, activities, surveyResults);
        }

        /**
         * Writes the six leading required elements unconditionally, then each device field only
         * when it is non-null or defaults are forced. flags follows, then the lists under the
         * empty-list rule below.
         */
        public void serialize(Encoder encoder, UsageReport usageReport) {
            CompositeEncoder beginStructure = CompositeEncoder.beginStructure(encoder, getDescriptor());
            beginStructure.encodeSerializableElement(getDescriptor(), 0, UuidSerializer.INSTANCE, usageReport.usageId);
            beginStructure.encodeIntElement(1, usageReport.versionCode, getDescriptor());
            beginStructure.encodeLongElement(getDescriptor(), 2, usageReport.uploadTime);
            beginStructure.encodeLongElement(getDescriptor(), 3, usageReport.startTime);
            beginStructure.encodeLongElement(getDescriptor(), 4, usageReport.endTime);
            beginStructure.encodeIntElement(5, usageReport.timeZoneOffset, getDescriptor());
            KSerializer[] serializers = UsageReport.CHILD_SERIALIZERS;
            if (beginStructure.shouldEncodeDefaults() || usageReport.country != null) {
                // The string is wrapped in a new Country so that CHILD_SERIALIZERS[6] can encode
                // it. The null branch is reached only when defaults are forced.
                beginStructure.encodeNullableSerializableElement(getDescriptor(), 6, serializers[6], usageReport.country != null ? new Country(usageReport.country) : null);
            }
            if (beginStructure.shouldEncodeDefaults() || usageReport.androidSdkVersion != null) {
                beginStructure.encodeNullableSerializableElement(getDescriptor(), 7, IntSerializer.INSTANCE, usageReport.androidSdkVersion);
            }
            if (beginStructure.shouldEncodeDefaults() || usageReport.deviceManufacturer != null) {
                beginStructure.encodeNullableSerializableElement(getDescriptor(), 8, StringSerializer.INSTANCE, usageReport.deviceManufacturer);
            }
            if (beginStructure.shouldEncodeDefaults() || usageReport.deviceModel != null) {
                beginStructure.encodeNullableSerializableElement(getDescriptor(), 9, StringSerializer.INSTANCE, usageReport.deviceModel);
            }
            // flags, element 10, is always written. It sits between the optional device fields and
            // the optional lists because output follows element index, not optionality.
            beginStructure.encodeIntElement(10, usageReport.flags, getDescriptor());
            // A list is written only when defaults are requested or the list does not match the
            // shared empty instance under Intrinsics.areEqual. An omitted list decodes back to
            // that empty instance.
            if (beginStructure.shouldEncodeDefaults() || !Intrinsics.areEqual(usageReport.feedEntries, EmptyList.INSTANCE)) {
                // Example: a report with two launches and four empty lists writes element 12 and
                // skips 11, 13, 14 and 15, unless the encoder asks for defaults.
                beginStructure.encodeSerializableElement(getDescriptor(), 11, serializers[11], usageReport.feedEntries);
            }
            if (beginStructure.shouldEncodeDefaults() || !Intrinsics.areEqual(usageReport.launches, EmptyList.INSTANCE)) {
                beginStructure.encodeSerializableElement(getDescriptor(), 12, serializers[12], usageReport.launches);
            }
            if (beginStructure.shouldEncodeDefaults() || !Intrinsics.areEqual(usageReport.notifications, EmptyList.INSTANCE)) {
                beginStructure.encodeSerializableElement(getDescriptor(), 13, serializers[13], usageReport.notifications);
            }
            if (beginStructure.shouldEncodeDefaults() || !Intrinsics.areEqual(usageReport.activities, EmptyList.INSTANCE)) {
                beginStructure.encodeSerializableElement(getDescriptor(), 14, serializers[14], usageReport.activities);
            }
            if (beginStructure.shouldEncodeDefaults() || !Intrinsics.areEqual(usageReport.surveyResults, EmptyList.INSTANCE)) {
                beginStructure.encodeSerializableElement(getDescriptor(), 15, serializers[15], usageReport.surveyResults);
            }
            beginStructure.endStructure();
        }

        /**
         * Casts to UsageReport and delegates to the typed overload.
         */
        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (UsageReport) obj);
        }

        /**
         * UsageReport has no type parameters, so this returns the shared empty array.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
