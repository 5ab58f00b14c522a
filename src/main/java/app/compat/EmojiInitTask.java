package app.compat;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

/**
 * Only scheduleInit does work; the start, stop and destroy callbacks are no-ops.
 */
public final class EmojiInitTask implements LifecycleCallback {
    public final androidx.emoji2.text.EmojiCompatInitializer emojiInitializer;
    public final ObserverHost listener;

    public EmojiInitTask(androidx.emoji2.text.EmojiCompatInitializer emojiCompatInitializer, ObserverHost observerHost) {
        this.emojiInitializer = emojiCompatInitializer;
        this.listener = observerHost;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void scheduleInit() {
        // Run the deferred task on the main looper after a short delay, then stop observing.
        Handler handler = Build.VERSION.SDK_INT < 28 ? new Handler(Looper.getMainLooper()) : HandlerCompat.createAsyncHandler(Looper.getMainLooper());
        // The handler comes from HandlerCompat only on API 28 and later.
        handler.postDelayed(new DeferredRunnable(0), 500L);
        // Removing itself after posting means one registration schedules the task once.
        this.listener.removeObserver(this);
    }
}
