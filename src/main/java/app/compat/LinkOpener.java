package app.compat;

import android.net.Uri;

import java.util.function.Supplier;

import dralalio.launcher.savesystem.Database;

/** Records each opened link in the link history of the app database (label 17). */
public class LinkOpener {
    public final Supplier<AppEnvironment> environmentProvider;

    public LinkOpener(Supplier<AppEnvironment> environmentProvider) {
        this.environmentProvider = environmentProvider;
    }

    /** The inserted row, or null when the insert failed. */
    public Object recordOpened(String key, Uri uri) {
        Database db = (Database) ServiceLocator.current().registry.rootScope.resolve(TypeRef.of(Database.class), null, null);
        return recordOpened(db.linkHistoryDao(), key, uri);
    }

    public Object recordOpened(LinkHistoryStore dao, String key, Uri uri) {
        return new ContinuationDispatcher(this, key, uri, 17).invoke(dao);
    }
}
