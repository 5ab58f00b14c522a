package app.compat;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

/** Describes permissions; shows the dialog asking for the one a shortcut needs (label 13). */
public class PermissionTextProvider {
    public final Context context;

    public PermissionTextProvider(Context context) {
        this.context = context;
    }

    public DialogHost showPermissionRequired(AppLabelIcon app, String permission) {
        return DialogLauncher.run(context, new ContinuationDispatcher(app, this, permission, 13));
    }

    /** The system's description of the permission, else its name. */
    public CharSequence describe(String permission) {
        PackageManager packageManager = context.getPackageManager();
        try {
            PermissionInfo info = packageManager.getPermissionInfo(permission, 0);
            CharSequence description = info.loadDescription(packageManager);
            return description != null ? description : permission;
        } catch (PackageManager.NameNotFoundException e) {
            return permission;
        }
    }
}
