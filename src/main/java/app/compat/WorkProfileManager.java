package app.compat;

import android.content.Context;
import android.os.UserManager;

/** The user's work profile. */
public class WorkProfileManager {
    final Context context;

    public WorkProfileManager(Context context) {
        this.context = context.getApplicationContext();
    }

    /** True when the device has a profile besides the user's own. */
    public boolean hasWorkProfile() {
        UserManager userManager = context.getSystemService(UserManager.class);
        return userManager != null && userManager.getUserProfiles().size() > 1;
    }
}
