/*
 * Single-method callback with no arguments and no result.
 */
package app.compat;

public interface CompletionListener {
    void onComplete();
}
