package app.compat;

import java.util.concurrent.atomic.AtomicBoolean;

/** Whether the session's app spec has been written. */
public final class SpecRef {
    public final AtomicBoolean ref = new AtomicBoolean();
}
