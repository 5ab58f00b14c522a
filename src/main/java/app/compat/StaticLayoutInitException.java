/*
 * A checked exception that adds a fixed prefix to the cause's message and keeps the cause.
 */
package app.compat;

public final class StaticLayoutInitException extends Exception {

    public StaticLayoutInitException(Exception e) {
        super("Error thrown initializing StaticLayout " + e.getMessage(), e);
    }
}
