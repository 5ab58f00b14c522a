/*
 * Holds one link-history row. The constructor copies its arguments into public final fields of the
 * same names, with no checks or defaults.
 */
package app.compat;

/** A row of the link-history table: an opened link, the app that takes it, and when. */
public final class CrashReportRecord {
    /**
     * A long, like the rowId that CrashRecordResult carries for an inserted row.
     */
    public final long id;
    public final String packageName;
    public final String title;
    public final long profileId;
    public final String url;
    public final String description;
    public final String imageUrl;
    public final String key;
    /**
     * The device facts of the row, as a key and a device string. Nothing here checks it for null.
     */
    public final CrashMetadata metadata;
    public final String channel;
    public final int source;
    /**
     * extra, icon and tags are plain Object, so their real types depend on the code that builds
     * the row.
     */
    public final Object extra;
    public final long timestamp;
    public final int type;
    public final int flags;
    public final int position;
    public final Object icon;
    public final Object tags;
    public final int visits;

    public CrashReportRecord(long id, String packageName, String title, long profileId, String url,
            String description, String imageUrl, String key, CrashMetadata metadata, String channel, int source,
            Object extra, long timestamp, int type, int flags, int position, Object icon, Object tags, int visits,
            int mask) {
        this.id = id;
        this.packageName = packageName;
        this.title = title;
        this.profileId = profileId;
        this.url = url;
        this.description = description;
        this.imageUrl = imageUrl;
        this.key = key;
        this.metadata = metadata;
        this.channel = channel;
        this.source = source;
        this.extra = extra;
        this.timestamp = timestamp;
        this.type = type;
        this.flags = flags;
        this.position = position;
        this.icon = icon;
        this.tags = tags;
        this.visits = visits;
    }
}
