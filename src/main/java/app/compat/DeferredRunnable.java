/*
 * Runs a task chosen by kind. Only kind 0 does work, loading EmojiCompat; other kinds do nothing.
 */
package app.compat;

import androidx.emoji2.text.EmojiCompat;

/** A deferred task by kind; kind 0 loads the configured EmojiCompat. */
public final class DeferredRunnable implements Runnable {
    public final int kind;

    public DeferredRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                // EmojiCompat.get() throws before init, so the load is skipped when nothing is
                // configured.
                if (EmojiCompat.isConfigured()) {
                    EmojiCompat.get().load();
                }
                break;
            default:
                break;
        }
    }
}
