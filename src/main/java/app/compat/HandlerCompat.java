/*
 * Both methods create the same asynchronous Handler on the given Looper through
 * Handler.createAsync.
 */
package app.compat;

import android.os.Handler;
import android.os.Looper;

public abstract class HandlerCompat {
    public static Handler createAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    public static Handler createAsyncHandlerAlt(Looper looper) {
        return Handler.createAsync(looper);
    }
}
