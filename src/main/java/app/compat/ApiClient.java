package app.compat;

import java.util.ArrayList;
import java.util.List;

/** Stands in for play-services-base's API client: connection state and its pending requests. */
public class ApiClient {
    public final List<PendingRequest> pendingRequests = new ArrayList<>();
    public int state;
    public Object stateCause;

    public void setState(int state, Object cause) {
        this.state = state;
        this.stateCause = cause;
    }
}
