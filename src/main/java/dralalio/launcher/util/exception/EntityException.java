package dralalio.launcher.util.exception;

/** A stored entity's value that cannot be written or read. */
public class EntityException extends RuntimeException {
    public EntityException(String message, Throwable cause) {
        super(message, cause);
    }
}
