package app.compat;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessInitListener;

/**
 * The lifecycle of the whole process: started while any activity is started, resumed while any
 * is resumed. Pause and stop follow the last activity 700 ms later, so a rotation sends neither.
 */
public final class ProcessOwner implements LifecycleOwner {
    public int startedCount;
    public int resumedCount;
    /** A pause was sent and no activity resumed since. */
    public boolean hasPendingStop = true;
    public boolean stopDispatched = true;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final LifecycleRegistry registry = new LifecycleRegistry(this);
    public final ProcessInitListener listener = new ProcessInitListener(this);
    public final Runnable delayedPause = () -> {
        if (resumedCount == 0) {
            hasPendingStop = true;
            registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
        if (startedCount == 0 && hasPendingStop) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            stopDispatched = true;
        }
    };

    /** Creates the process lifecycle and follows the application's activities. */
    public void attach(Application application) {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        application.registerActivityLifecycleCallbacks(new ProcessLifecycleCallbacks(this));
    }

    public void activityStarted() {
        startedCount++;
        if (startedCount == 1 && stopDispatched) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            stopDispatched = false;
        }
    }

    public void activityResumed() {
        resumedCount++;
        if (resumedCount == 1) {
            if (hasPendingStop) {
                registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                hasPendingStop = false;
            } else {
                handler.removeCallbacks(delayedPause);
            }
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }
}
