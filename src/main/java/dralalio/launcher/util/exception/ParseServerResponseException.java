package dralalio.launcher.util.exception;

/** A server reply that could not be read; code tells which step failed. */
public class ParseServerResponseException extends Exception {
    public final int code;

    public ParseServerResponseException(int code, Throwable cause) {
        super("Could not parse the server response (" + code + ")", cause);
        this.code = code;
    }
}
