package app.compat;

import kotlinx.coroutines.channels.BufferedChannelKt;

/** kotlinx channel sentinels: COROUTINE_SUSPENDED is the channel's own CHANNEL_CLOSED symbol. */
public final class CoroutineUnset {
    public static final Object COROUTINE_SUSPENDED = BufferedChannelKt.getCHANNEL_CLOSED();

    private CoroutineUnset() {
    }
}
