package app.compat;

/** Analytics event carrying a name (a decoder name), of the given kind. */
public class NamedEventNotifier {
    public final PlaybackEventTime eventTime;
    public final String name;
    public final int kind;

    public NamedEventNotifier(PlaybackEventTime eventTime, String name, int kind) {
        this.eventTime = eventTime;
        this.name = name;
        this.kind = kind;
    }
}
