package app.compat;

import android.content.Context;
import android.os.UserHandle;

/** A user profile on the device, with the context to look its apps up in. */
public final class ProfileHandle {
    public final Context context;
    public final UserHandle user;

    public ProfileHandle(Context context, UserHandle user) {
        this.context = context;
        this.user = user;
    }
}
