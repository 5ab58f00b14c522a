/*
 * Feeds activity lifecycle callbacks into a shared ProcessOwner, whose resumedCount and
 * startedCount track running activities. Pause and stop lower those counts. When resumedCount
 * reaches zero, a delayed pause is posted. When startedCount reaches zero with a pending stop,
 * ON_STOP goes to the owner's registry. Below API 29, each created activity gets a ReportFragment
 * that the owner's listener follows. The pre-create hook, which exists only from API 29, registers
 * a fragment listener instead.
 */
package app.compat;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ReportFragment;

public final class ProcessLifecycleCallbacks extends ActivityLifecycleObserver {
    final ProcessOwner owner;

    public ProcessLifecycleCallbacks(ProcessOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
        AndroidCompat2.registerLifecycleCallbacks(activity, new FragmentLifecycleListener(this.owner));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT < 29) {
            FragmentManager fm = activity.getFragmentManager();
            // injectIfNeededIn adds the fragment under the tag used below, so the lookup has to
            // come after it.
            ReportFragment.injectIfNeededIn(activity);

            ReportFragment sReportFragmentOrNull = (ReportFragment) fm.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag");

            this.owner.listener.listenTo(sReportFragmentOrNull);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        final ProcessOwner processOwner = this.owner;

        // Decrements before testing, so only the pause that takes the count from 1 to 0 posts
        // anything.
        processOwner.resumedCount -= 1;

        if (processOwner.resumedCount == 0) {
            // The pause is deferred 700 ms rather than run now; with two resumed activities, the
            // first pause leaves the count at 1 and posts nothing.
            processOwner.handler.postDelayed(processOwner.delayedPause, 700L);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        final ProcessOwner processOwner = this.owner;

        processOwner.startedCount -= 1;

        if (processOwner.startedCount == 0) {
            // Both conditions must hold for ON_STOP to be dispatched; stopDispatched is then set
            // so the owner knows it was sent.
            if (processOwner.hasPendingStop) {

                processOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);

                processOwner.stopDispatched = true;
            }
        }
    }
}
