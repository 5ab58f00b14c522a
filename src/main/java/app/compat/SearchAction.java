package app.compat;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

/** What tapping a search result does, by kind: 10 opens the private space settings. */
public final class SearchAction {
    public final int kind;
    public final Object target;

    public SearchAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void run(View view) {
        if (kind == 10) {
            view.getContext().startActivity(new Intent(Settings.ACTION_PRIVACY_SETTINGS)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
