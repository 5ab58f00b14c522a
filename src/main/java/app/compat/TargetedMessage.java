package app.compat;

/** A player message for a target, delivered on the target's thread; waiters are woken once processed. */
public class TargetedMessage {
    public final MessageTarget target;
    public final int type;
    public final Object payload;
    public boolean isDelivered;
    public boolean isProcessed;

    public TargetedMessage(MessageTarget target, int type, Object payload) {
        this.target = target;
        this.type = type;
        this.payload = payload;
    }

    public synchronized void markAsProcessed(boolean isDelivered) {
        this.isDelivered |= isDelivered;
        this.isProcessed = true;
        notifyAll();
    }
}
