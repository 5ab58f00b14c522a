package app.compat;

/** Callback handed to a remote service call (RemoteCallTask takes it; the reply is returned). */
public interface RemoteCallback {
}
