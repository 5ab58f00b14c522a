package app.compat;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import org.koin.java.KoinJavaComponent;

/** Asks the user for the notification permission, from the screen the container hands out. */
public class PermissionRequester {
    static final int REQUEST_CODE = 79;

    public void request() {
        Context context = KoinJavaComponent.get(Context.class);
        if (context instanceof Activity) {
            ((Activity) context).requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, REQUEST_CODE);
        }
    }
}
