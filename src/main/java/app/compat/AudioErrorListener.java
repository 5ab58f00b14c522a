package app.compat;

/** Told of audio sink errors (media3 AudioSink.Listener). */
public interface AudioErrorListener {
    void onAudioSinkError(Exception error);
}
