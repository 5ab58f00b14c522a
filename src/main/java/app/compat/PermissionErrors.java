/*
 * Tells whether a throwable is an ErrnoException whose errno is EACCES; null and every other
 * throwable give false.
 */
package app.compat;

import android.system.ErrnoException;
import android.system.OsConstants;

public abstract class PermissionErrors {
  private static boolean isEaccesError(Throwable error) {
    return (error instanceof ErrnoException) && ((ErrnoException) error).errno == OsConstants.EACCES;
  }

  public static boolean isPermissionDenied(Throwable error) {
    return isEaccesError(error);
  }
}
