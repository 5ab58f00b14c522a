package app.compat;

/** Audio track configuration an audio-sink event carries. */
public class AudioTrackConfig {
    public final int sampleRate;
    public final int channelCount;

    public AudioTrackConfig(int sampleRate, int channelCount) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
    }
}
