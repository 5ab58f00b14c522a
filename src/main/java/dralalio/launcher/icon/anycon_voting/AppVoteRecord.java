package dralalio.launcher.icon.anycon_voting;

/** The user's icon vote for one app. */
public final class AppVoteRecord {
    public final String packageName;
    public final CharSequence title;

    public AppVoteRecord(String packageName, CharSequence title) {
        this.packageName = packageName;
        this.title = title;
    }
}
