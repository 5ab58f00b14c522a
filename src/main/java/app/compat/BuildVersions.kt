package app.compat

import android.os.Build

/** The platform-version checks of the secret commands. */
object BuildVersions {
    val isAtLeastR: Boolean get() = Build.VERSION.SDK_INT >= 30

    /** The API level that command's permission request needs (Android 13, runtime notification permission). */
    val hasRequiredApiLevel: Boolean get() = Build.VERSION.SDK_INT >= 33

    val supportsImmutableFlag: Boolean get() = Build.VERSION.SDK_INT >= 23
}
