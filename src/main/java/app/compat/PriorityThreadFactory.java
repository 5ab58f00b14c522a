package app.compat;

import android.os.StrictMode;

import java.util.concurrent.ThreadFactory;

/** Makes threads that take the given priority and StrictMode policy before their work runs. */
public class PriorityThreadFactory implements ThreadFactory {
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public PriorityThreadFactory(int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(new TaskRunnable(this, 6, r));
    }
}
