package app.compat;

import android.app.Activity;

/** Tells the process owner that an activity has started or resumed (API 29+ post callbacks). */
public final class FragmentLifecycleListener extends ActivityLifecycleObserver {
    public final ProcessOwner owner;

    public FragmentLifecycleListener(ProcessOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        owner.activityStarted();
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        owner.activityResumed();
    }
}
