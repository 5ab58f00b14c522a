package app.compat;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

/** Makes threads with the given name and Android thread priority. */
public final class NamedThreadFactory implements ThreadFactory {
    public String threadName;
    public int priority;

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(() -> {
            Process.setThreadPriority(priority);
            runnable.run();
        }, threadName);
    }
}
