/*
 * An IInterface with no added methods, so implementers only need asBinder.
 */
package app.compat;

import android.os.IInterface;

public interface SessionCallback extends IInterface {

}
