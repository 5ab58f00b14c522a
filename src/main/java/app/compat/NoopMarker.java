package app.compat;

/** What HostScope.getValue gives when nothing can be received (kotlinx ChannelResult.Failed). */
public final class NoopMarker {
    public static final NoopMarker INSTANCE = new NoopMarker();

    private NoopMarker() {
    }
}
