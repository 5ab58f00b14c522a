/*
 * Base for an operation run against an ApiClientConnection, tagged with a status code fixed at
 * construction. Subclasses supply execution, result dispatch, failure delivery, an availability
 * check and the features they need.
 */
package app.compat;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class RemoteCallHandler {
  public final int statusCode;

  public RemoteCallHandler(final int statusCode) {
    this.statusCode = statusCode;
  }

  /**
   * Implementations may throw DeadObjectException from here.
   */
  public abstract void execute(final ApiClientConnection client) throws DeadObjectException;

  public abstract void dispatch(
      final ResultTracker resultHolder, final boolean successHint);

  public abstract void deliverException(RuntimeException e);

  public abstract void deliverStatus(final Status status);

  public abstract boolean checkAvailable(final ApiClientConnection client);

  public abstract ApiFeature[] getFeatureArray(final ApiClientConnection client);

  /**
   * Wraps a remote failure as a Status with code 19 and the message "SimpleName: localized
   * message", passing null as the third argument.
   */
  public static Status toStatus(final RemoteException e) {
    return new Status(
        19,
        e.getClass().getSimpleName() + ": " + e.getLocalizedMessage(),
        null);
  }
}
