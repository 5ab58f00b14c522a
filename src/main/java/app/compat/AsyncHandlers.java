package app.compat;

import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;

/** Asynchronous handlers (messages not held back by sync barriers). */
public final class AsyncHandlers {
    private AsyncHandlers() {
    }

    public static Handler create(Looper looper) {
        return HandlerCompat.createAsync(looper);
    }
}
