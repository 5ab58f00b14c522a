/*
 * Holds one outstanding request of an ApiClient and turns its type code into a ResultStatus for
 * the subclass's setStatus; release drops the result and unregisters the request from the owner's
 * pendingRequests.
 */
package app.compat;

import android.app.PendingIntent;
import android.os.Bundle;

public abstract class PendingRequest {

    public final ApiClient owner;
    public final int type;
    public final Bundle extras;
    public final ApiClient client;
    public Object result;
    public boolean cancelled;

    public PendingRequest(ApiClient client, int type, Bundle extras) {
        this.client = client;
        // owner and client are the same object; release locks owner.pendingRequests while
        // dispatchResult calls setState on client.
        this.owner = client;
        this.result = Boolean.TRUE;
        this.cancelled = false;
        this.type = type;
        this.extras = extras;
    }

    public abstract void setStatus(ResultStatus status);

    public abstract boolean isReady();

    public final void clearResult() {
        synchronized (this) {
            result = null;
        }
    }

    public final void release() {
        clearResult();
        synchronized (owner.pendingRequests) {
            owner.pendingRequests.remove(this);
        }
    }

    public final void dispatchResult() {
        ApiClient c = this.client;
        int code = this.type;
        if (code == 0) {
            // A zero code only reports status 8 when the request is not ready.
            if (!isReady()) {
                c.setState(1, null);
                setStatus(new ResultStatus(8, null));
            }
        } else {
            // Any non-zero code sets client state 1 before the status is reported.
            c.setState(1, null);
            // The PendingIntent is read under the "pendingIntent" key; with null extras, type 4
            // gives ResultStatus(4, null).
            PendingIntent pi = extras != null ? (PendingIntent) extras.getParcelable("pendingIntent") : null;
            setStatus(new ResultStatus(code, pi));
        }
    }
}
