package app.compat;

/** The notification listener's media watcher: the handler a waiting media coroutine left for it. */
public final class MediaSessionMonitor {
    public ControllerWaitHandler waitHandler;
}
