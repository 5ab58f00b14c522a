package app.compat;

import android.content.SharedPreferences;

import java.io.IOException;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The icon voting: the votes are kept in the settings under ANYCON_VOTING_VOTES. Its sync sends
 * them to the backend, or, when this device holds none, takes in those voted on another device.
 */
public class VotingImpl implements Voting {
    static final String VOTES = "dralalio.launcher.key.ANYCON_VOTING_VOTES";
    private static final String PATH = "voting/votes";
    private final SharedPreferences prefs;
    private final ProfileManager profileManager;

    public VotingImpl(SharedPreferences prefs, ProfileManager profileManager) {
        this.prefs = prefs;
        this.profileManager = profileManager;
    }

    public void sync(AppScope scope) {
        if (!profileManager.isSyncEnabled()) {
            return;
        }
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, continuation) -> {
            syncNow();
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The sync's work, on the calling thread. */
    public void syncNow() {
        try {
            String votes = prefs.getString(VOTES, null);
            if (votes != null) {
                BackendApi.upload(PATH, votes);
            } else {
                String held = BackendApi.download(PATH);
                if (held != null) {
                    prefs.edit().putString(VOTES, held)
                            .putBoolean("dralalio.launcher.key.ANYCON_VOTING_VOTED_ON_OTHER_DEVICE", true).commit();
                }
            }
        } catch (IOException e) {
            CrashLogger.logException(e);
        }
    }
}
