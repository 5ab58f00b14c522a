package app.compat;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A named transport of TransportHost: events are transformed and queued for the destination; with no
 * upload backend on this machine the queue is kept in memory. */
public final class LogTransport {
    public final String destination;
    public final String name;
    public final EncodingName encoding;
    public final IndexedCallback transformer;
    public final List<Object> queued = new CopyOnWriteArrayList<>();
    public final DeliveryContext transportContext;

    public LogTransport(String destination, String name, EncodingName encoding, IndexedCallback transformer) {
        this.destination = destination;
        this.name = name;
        this.encoding = encoding;
        this.transformer = transformer;
        this.transportContext = new DeliveryContext(destination, SendPriority.DEFAULT);
    }

    public void send(Object event) {
        queued.add(transformer.apply(event));
    }
}
