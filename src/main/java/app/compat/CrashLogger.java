package app.compat;

import android.util.Log;

/** Errors the program survives: logged, and the work goes on. */
public final class CrashLogger {
    private CrashLogger() {
    }

    /** media3 Assertions.checkArgument: IllegalArgumentException when the condition is false. */
    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /** media3 Assertions.checkIndex: IndexOutOfBoundsException unless 0 <= index < size. */
    public static int checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException();
        }
        return index;
    }

    public static void logException(Throwable error) {
        Log.e("CrashLogger", "non-fatal", error);
    }

    /** Fails with IllegalStateException when the expression is false. */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
