package app.compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Finds system services (androidx ContextCompat.getSystemService). */
public final class SystemServiceHelper {
    private SystemServiceHelper() {
    }

    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }
}
