/*
 * Gathers what the arcade game needs. The caller supplies five of the values. The constructor
 * fetches the other three from the context: a score store and two system services.
 */
package app.compat;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Vibrator;

/** What the arcade mini-game is given. */
public class ArcadeDependencies {
    public final Context context;
    public final SharedPreferences scoreStore;
    public final AppScope scope;
    public final AudioManager soundPlayer;
    public final ContentRepository contentRepository;
    public final SharedPreferences preferences;
    public final Vibrator vibrator;
    public final FontManager fontManager;

    public ArcadeDependencies(Context context, AppScope scope, ContentRepository contentRepository, SharedPreferences preferences,
            FontManager fontManager) {
        this.context = context;
        // Scores go in their own private preferences file, arcade_scores, kept apart from the
        // preferences passed in.
        this.scoreStore = context.getSharedPreferences("arcade_scores", Context.MODE_PRIVATE);
        this.scope = scope;
        // getSystemService(Class) returns null when the service is unavailable, so soundPlayer and
        // vibrator may be null.
        this.soundPlayer = context.getSystemService(AudioManager.class);
        this.contentRepository = contentRepository;
        this.preferences = preferences;
        this.vibrator = context.getSystemService(Vibrator.class);
        this.fontManager = fontManager;
    }
}
