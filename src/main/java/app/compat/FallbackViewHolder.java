/*
 * Adds no behaviour of its own: it passes a Controller straight to ControllerWrapper.
 */
package app.compat;

public final class FallbackViewHolder extends ControllerWrapper {

    public FallbackViewHolder(final Controller controller) {
        super(controller);
    }

}
