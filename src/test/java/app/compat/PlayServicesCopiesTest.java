/*
 * Exercises the binder call helpers against FakeService, an in-process Binder that records what
 * each transaction reads and then writes a canned reply. One test turns a remote exception into a
 * status and checks its code 19 and a message built from the exception's class name. Two tests
 * reach the fake through ServiceProxy or LauncherServiceProxy under the interface token "svc",
 * then compare the recorded arguments, in order, and the value returned. The last test drives
 * PendingRequest.dispatchResult with and without a pending intent, and checks that release clears
 * the result and removes the request from its client.
 */
package app.compat;

import static org.junit.Assert.*;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.IInterface;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlayServicesCopiesTest {
    /**
     * Records arguments into seen in the order they are read, so a test can compare the whole call
     * with one assertEquals on the list.
     */
    static final class FakeService extends Binder {
        final List<Object> seen = new ArrayList<>();
        final WrapperBinder replyBinder = new WrapperBinder();

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // enforceInterface throws when the caller wrote a different token, so each proxy in
            // these tests is built with "svc".
            data.enforceInterface("svc");
            reply.writeNoException();
            // Code 8 is read as an int, four strings, an int and a Bundle, of which only key "k"
            // is kept; any other code is read as a binder, a string and an int.
            if (code == 8) {
                seen.addAll(Arrays.asList(code, data.readInt(), data.readString(), data.readString(),
                        data.readString(), data.readString(), data.readInt(), data.readBundle().getString("k")));
                Bundle answer = new Bundle();
                answer.putInt("RESPONSE_CODE", 7);
                // The 1 before the bundle marks a present Parcelable, so the caller reads back a
                // non-null Bundle holding RESPONSE_CODE 7.
                reply.writeInt(1);
                answer.writeToParcel(reply, 0);
            } else {
                seen.addAll(Arrays.asList(code, data.readStrongBinder(), data.readString(), data.readInt()));
                // replyBinder is a field so the loader test can check with assertSame that the
                // proxy hands back this exact binder.
                reply.writeStrongBinder(replyBinder);
            }
            return true;
        }
    }

    @Test
    public void remoteFailureBecomesStatus19() {
        // The exception is built without a message, which is why the status message ends in null.
        com.google.android.gms.common.api.Status status = RemoteCallHandler.toStatus(new DeadObjectException());
        assertEquals(19, status.getStatusCode());
        assertEquals("DeadObjectException: null", status.getStatusMessage());
    }

    @Test
    public void remoteCallWritesItsFieldsInOrderAndReturnsTheReplyBundle() throws Exception {
        FakeService service = new FakeService();
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        ServiceHost host = new ServiceHost(RuntimeEnvironment.getApplication(), new ServiceProxy(service, "svc"));
        // The expected list below shows the wire order: code 8, the 3, the host's package name,
        // "sku1", "inapp", a null string, an int 1 the test does not pass, then the extras.
        Bundle reply = (Bundle) new RemoteCallTask(host, 3, "sku1", "inapp", null, extras).call();
        assertEquals(7, reply.getInt("RESPONSE_CODE"));
        assertEquals(Arrays.asList(8, 3, host.context.getPackageName(), "sku1", "inapp", null, 1, "v"), service.seen);
    }

    @Test
    public void loaderProxySendsCallbackArgumentsUnderTheCallsCode() throws Exception {
        FakeService service = new FakeService();
        WrapperBinder callback = new WrapperBinder();
        // With the third argument 0, lookupCity goes out under code 2, writing the callback binder
        // first, then the string and the int.
        IInterface result = new LauncherServiceProxy(service, "svc", 0).lookupCity(callback, "x", 3);
        assertEquals(List.of(2, callback, "x", 3), service.seen);
        assertSame(service.replyBinder, result);
    }

    /**
     * Captures whatever status dispatchResult passes to setStatus; isReady returns false in every
     * case.
     */
    static final class Request extends PendingRequest {
        ResultStatus status;

        Request(ApiClient client, int type, Bundle extras) {
            super(client, type, extras);
        }

        public void setStatus(ResultStatus status) {
            this.status = status;
        }

        public boolean isReady() {
            return false;
        }
    }

    @Test
    public void pendingRequestDeliversConnectionResultAndReleases() {
        ApiClient client = new ApiClient();
        Request notReady = new Request(client, 0, null);
        // A type-0 request with no extras gets status code 8 and moves the client's state to 1.
        notReady.dispatchResult();
        assertEquals(1, client.state);
        assertEquals(8, notReady.status.code);
        Bundle extras = new Bundle();
        PendingIntent intent = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        extras.putParcelable("pendingIntent", intent);
        // Type 6 with a PendingIntent under "pendingIntent" yields code 6 and that same intent as
        // the resolution.
        Request resolvable = new Request(client, 6, extras);
        resolvable.dispatchResult();
        assertEquals(6, resolvable.status.code);
        assertSame(intent, resolvable.status.resolution);

        // The request is added by hand so release has an entry to remove; afterwards result is
        // null and the list is empty.
        client.pendingRequests.add(resolvable);
        resolvable.release();
        assertNull(resolvable.result);
        assertEquals(0, client.pendingRequests.size());
    }
}
