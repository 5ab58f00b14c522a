package app.compat;

/** Sends what a transport holds right away, at the highest priority. */
public class ForcedSendTask {
    public final TransportHandle transport;

    public ForcedSendTask(TransportHandle transport) {
        this.transport = transport;
    }
}
