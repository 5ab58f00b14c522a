package app.compat;

import android.content.ContextWrapper;

import kotlinx.coroutines.CoroutineScope;

/**
 * State of the usage and notification features: where they log to (analytics), and for a
 * notification setting's screen its permission resolver, coroutine scope and dialog context.
 */
public class UsageState {
    public final Object resolver;
    public final CoroutineScope scope;
    public final ContextWrapper state;
    public final Analytics analytics;

    public UsageState(Object resolver, CoroutineScope scope, ContextWrapper state) {
        this.resolver = resolver;
        this.scope = scope;
        this.state = state;
        this.analytics = null;
    }

    public UsageState(Analytics analytics) {
        this.resolver = null;
        this.scope = null;
        this.state = null;
        this.analytics = analytics;
    }
}
