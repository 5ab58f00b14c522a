package app.compat;

import java.util.Set;

/**
 * Stands in for a Play services client (BaseGmsClient): on a successful setup it connects with its
 * scopes; errors go to the listener.
 */
public class ConnectionManager {
    public ConnectionErrorListener listener;
    public final Set<String> scopes;
    public boolean connected;
    public Object account;

    public ConnectionManager(Set<String> scopes, ConnectionErrorListener listener) {
        this.scopes = scopes;
        this.listener = listener;
    }

    public Set<String> currentState() {
        return scopes;
    }

    public void complete(Object account, Set<String> scopes) {
        this.account = account;
        this.connected = true;
    }
}
