/*
 * A BasePayload subtype that carries one PayloadData, fixed at construction.
 */
package app.compat;

public final class WrappedPayload extends BasePayload {
    public final PayloadData value;

    public WrappedPayload(PayloadData value) {
        this.value = value;
    }
}
