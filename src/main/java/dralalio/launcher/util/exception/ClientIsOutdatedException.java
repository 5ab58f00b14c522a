package dralalio.launcher.util.exception;

/** This client is too old for the service it talks to. */
public class ClientIsOutdatedException extends Exception {
    public ClientIsOutdatedException() {
        super("This version of the launcher is outdated");
    }
}
