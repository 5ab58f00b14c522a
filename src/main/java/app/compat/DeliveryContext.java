package app.compat;

/** Where events go (backend name) and at what priority. */
public final class DeliveryContext {
    public final String backendName;
    public final SendPriority priority;

    public DeliveryContext(String backendName, SendPriority priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    public DeliveryContext withPriority(SendPriority priority) {
        return new DeliveryContext(backendName, priority);
    }
}
