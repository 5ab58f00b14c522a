package app.compat;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Vibrator;
import android.view.Gravity;
import android.widget.TextView;

import dralalio.launcher.R;
import dralalio.launcher.ui.HomeActivity;

/**
 * Stand-in for the arcade mini-game (no game here): creating it opens a full-screen screen over the
 * home screen that says so. It keeps the eight dependencies it is given.
 */
public class ArcadeGame {
    public final Dialog screen;
    final Object[] dependencies;

    public ArcadeGame(HomeActivity activity, Context context, SharedPreferences scoreStore, AppScope scope, AudioManager soundPlayer,
            ContentRepository contentRepository, SharedPreferences preferences, Vibrator vibrator, FontManager fontManager) {
        dependencies = new Object[]{context, scoreStore, scope, soundPlayer, contentRepository, preferences, vibrator, fontManager};
        TextView text = new TextView(activity);
        text.setId(R.id.arcade_message);
        text.setGravity(Gravity.CENTER);
        text.setText(R.string.arcade_stand_in);
        screen = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        screen.setContentView(text);
        screen.show();
    }
}
