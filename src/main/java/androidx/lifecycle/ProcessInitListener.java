package androidx.lifecycle;

import app.compat.ProcessOwner;

/**
 * The process owner's listener on lifecycle-runtime's ReportFragment (below API 29): it tells the
 * owner that an activity started or resumed. It sits in androidx.lifecycle because the fragment's
 * ActivityInitializationListener and setProcessListener are package-private there.
 */
public final class ProcessInitListener implements ReportFragment.ActivityInitializationListener {
    final ProcessOwner owner;

    public ProcessInitListener(ProcessOwner owner) {
        this.owner = owner;
    }

    /** Makes this the process listener of the fragment. */
    public void listenTo(ReportFragment fragment) {
        fragment.setProcessListener(this);
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onStart() {
        owner.activityStarted();
    }

    @Override
    public void onResume() {
        owner.activityResumed();
    }
}
