package dralalio.launcher.weather.location;

/** No location could be had, an expected case (no fix, location off); reason tells which. */
public class ExpectedNoLocationException extends Exception {
    public final int reason;

    public ExpectedNoLocationException(int reason, Throwable cause, String message) {
        super(message, cause);
        this.reason = reason;
    }
}
