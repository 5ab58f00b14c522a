package app.compat;

/** Analytics event carrying a value (a name or an error), of the given kind. */
public class ValueEventNotifier {
    public final PlaybackEventTime eventTime;
    public final Object value;
    public final int kind;

    public ValueEventNotifier(PlaybackEventTime eventTime, Object value, int kind) {
        this.eventTime = eventTime;
        this.value = value;
        this.kind = kind;
    }
}
