package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlayServicesCopiesTest {
    /** A service that records each call's code and data and answers with a reply it is given. */
    static final class FakeService extends Binder {
        final List<Object> seen = new ArrayList<>();
        Bundle replyBundle;
        WrapperBinder replyBinder = new WrapperBinder();

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            seen.add(code);
            data.enforceInterface("svc");
            if (code == 8 && replyBundle != null) {
                for (int i = 0; i < 5; i++) {
                    seen.add(i == 0 ? (Object) data.readInt() : data.readString());
                }
                data.readInt();
                seen.add(Bundle.CREATOR.createFromParcel(data).getString("k"));
                reply.writeNoException();
                reply.writeInt(1);
                replyBundle.writeToParcel(reply, 0);
            } else {
                seen.add(data.readStrongBinder());
                seen.add(data.readString());
                seen.add(data.readInt());
                reply.writeNoException();
                reply.writeStrongBinder(replyBinder);
            }
            return true;
        }
    }

    @Test
    public void remoteFailureBecomesStatus19() {
        assertEquals(19, RemoteCallHandler.toStatus(new DeadObjectException()).getStatusCode());
        assertEquals("DeadObjectException: null", RemoteCallHandler.toStatus(new DeadObjectException()).getStatusMessage());
    }

    @Test
    public void remoteCallWritesItsFieldsInOrderAndReturnsTheReplyBundle() throws Exception {
        FakeService service = new FakeService();
        service.replyBundle = new Bundle();
        service.replyBundle.putInt("RESPONSE_CODE", 0);
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        ServiceHost host = new ServiceHost(RuntimeEnvironment.getApplication(), new ServiceProxy(service, "svc"));
        Bundle reply = (Bundle) new RemoteCallTask(host, 3, "sku1", "inapp", null, extras).call();
        assertEquals(0, reply.getInt("RESPONSE_CODE"));
        assertEquals(List.of(8, 3, RuntimeEnvironment.getApplication().getPackageName(), "sku1", "inapp", "", "v"),
                fixNull(service.seen));
    }

    private static List<Object> fixNull(List<Object> seen) {
        List<Object> out = new ArrayList<>();
        for (Object o : seen) {
            out.add(o == null ? "" : o);
        }
        return out;
    }

    @Test
    public void loaderProxySendsCallbackArgumentsUnderTheCallsCode() throws Exception {
        FakeService service = new FakeService();
        WrapperBinder callback = new WrapperBinder();
        RemoteWrapper result = new LauncherServiceProxy(service, "svc", 0).lookupCity(callback, "x", 3);
        assertEquals(List.of(2, callback, "x", 3), service.seen);
        assertSame(service.replyBinder, result);
    }

    static final class Request extends PendingRequest {
        ResultStatus status;
        boolean ready;

        Request(ApiClient client, int type, Bundle extras) {
            super(client, type, extras);
        }

        public void setStatus(ResultStatus status) {
            this.status = status;
        }

        public boolean isReady() {
            return ready;
        }
    }

    @Test
    public void pendingRequestDeliversConnectionResultAndReleases() {
        ApiClient client = new ApiClient();
        Request notReady = new Request(client, 0, null);
        notReady.dispatchResult();
        assertEquals(1, client.state);
        assertEquals(8, notReady.status.code);
        Request ready = new Request(new ApiClient(), 0, null);
        ready.ready = true;
        ready.dispatchResult();
        assertNull(ready.status);

        Bundle extras = new Bundle();
        PendingIntent intent = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        extras.putParcelable("pendingIntent", intent);
        Request resolvable = new Request(client, 6, extras);
        resolvable.dispatchResult();
        assertEquals(6, resolvable.status.code);
        assertSame(intent, resolvable.status.resolution);

        client.pendingRequests.add(resolvable);
        resolvable.release();
        assertNull(resolvable.result);
        assertEquals(0, client.pendingRequests.size());
    }
}
