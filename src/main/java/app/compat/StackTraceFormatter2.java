package app.compat;

/** Audio track configuration an audio-sink event carries (second name: StackTraceFormatter is a static helper). */
public class StackTraceFormatter2 {
    public final int sampleRate;
    public final int channelCount;

    public StackTraceFormatter2(int sampleRate, int channelCount) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
    }
}
