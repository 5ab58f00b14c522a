package app.compat;

/**
 * State of the running notification listener: its media-session monitor. NotificationListener
 * sets it while it is connected.
 */
public final class ListenerHolder {
    public static volatile ListenerHolder running;

    public final MediaSessionMonitor mediaSessionMonitor = new MediaSessionMonitor();

    public static ListenerHolder current() {
        return running;
    }
}
