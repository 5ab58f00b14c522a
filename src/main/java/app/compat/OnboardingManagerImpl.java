/*
 * Keeps the onboarding completion flag in the private "onboarding" SharedPreferences file.
 * complete sets COMPLETED, isComplete reads it with false as the default, and reset clears the
 * whole file.
 */
package app.compat;

import android.content.Context;
import android.content.SharedPreferences;

/** The onboarding's progress, in the "onboarding" preferences. */
public class OnboardingManagerImpl implements OnboardingManager {
    public final SharedPreferences preferences;

    public OnboardingManagerImpl(Context context) {
        preferences = context.getSharedPreferences("onboarding", Context.MODE_PRIVATE);
    }

    public boolean isComplete() {
        return preferences.getBoolean("COMPLETED", false);
    }

    public void reset() {
        // apply writes to disk in the background but updates memory at once, so a following
        // isComplete already returns false.
        preferences.edit().clear().apply();
    }

    public void complete() {
        preferences.edit().putBoolean("COMPLETED", true).apply();
    }
}
