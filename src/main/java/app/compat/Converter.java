package app.compat;

/** Maps a Boolean result to a follow-up task (Play services SuccessContinuation). */
public interface Converter {
    Subscription mapBoolean(Object value);
}
