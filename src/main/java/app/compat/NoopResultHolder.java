/*
 * A shared singleton ResultHolder whose onUndelivered ignores both the value and the error.
 */
package app.compat;

/** A ResultHolder that drops undelivered messages. */
public final class NoopResultHolder implements ResultHolder {
    public static final NoopResultHolder INSTANCE = new NoopResultHolder();

    /**
     * The constructor is private, so INSTANCE is the only object.
     */
    private NoopResultHolder() {
    }

    @Override
    public void onUndelivered(Object value, Throwable error) {
    }
}
