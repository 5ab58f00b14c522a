package dralalio.launcher.secretcmd;

/** A secret command that cannot run; its message is shown to the user. */
public class SecretCommandException extends Exception {
    public SecretCommandException(String message, Throwable cause) {
        super(message, cause);
    }
}
