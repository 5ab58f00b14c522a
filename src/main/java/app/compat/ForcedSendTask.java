package app.compat;

/** Sends what a transport holds right away, at the highest priority. */
public class ForcedSendTask {
    public final LogTransport transport;

    public ForcedSendTask(LogTransport transport) {
        this.transport = transport;
    }
}
