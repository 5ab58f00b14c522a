package app.compat;

/** An audio event posted to the listener's thread; kind 1 is an audio sink error. */
public final class AudioEventTask implements Runnable {
    public final AudioEvents events;
    public final Exception error;
    public final int kind;

    public AudioEventTask(AudioEvents events, Exception error, int kind) {
        this.events = events;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 1) {
            throw new IllegalStateException("No audio event of kind " + kind);
        }
        events.listener.onAudioSinkError(error);
    }
}
