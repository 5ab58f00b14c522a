/*
 * Finds one of the device's other user profiles by scanning the profiles that LauncherApps
 * reports, skipping the calling user's own, and matching each against the requested type.
 */
package app.compat;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.os.Build;
import android.os.Process;
import android.os.UserHandle;
import android.os.UserManager;

/** The device's user profiles besides the user's own. */
public class UserProfiles {
    private final Context context;

    public UserProfiles(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The profile of that type, null if the device has none. */
    public UserHandle find(ProfileType type) {
        LauncherApps launcherApps = context.getSystemService(LauncherApps.class);
        for (UserHandle user : launcherApps.getProfiles()) {
            if (user.equals(Process.myUserHandle())) {
                continue;
            }
            // A profile counts as private only on API 35 or newer, and only when its launcher user
            // info has the private-profile type; on earlier releases no profile is private.
            boolean isPrivate = Build.VERSION.SDK_INT >= 35 && launcherApps.getLauncherUserInfo(user) != null
                    && UserManager.USER_TYPE_PROFILE_PRIVATE.equals(launcherApps.getLauncherUserInfo(user).getUserType());
            // With PRIVATE_SPACE the first private profile wins; any other type takes the first
            // non-private one.
            if (isPrivate == (type == ProfileType.PRIVATE_SPACE)) {
                return user;
            }
        }
        return null;
    }
}
