package app.compat;

/** A transport bound to its delivery context. */
public class TransportHandle {
    public final DeliveryContext transportContext;

    public TransportHandle(DeliveryContext transportContext) {
        this.transportContext = transportContext;
    }
}
