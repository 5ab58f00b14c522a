/*
 * Contract for producing a recovery value from a DataStore CorruptionException.
 */
package app.compat;

import androidx.datastore.core.CorruptionException;

public interface CorruptionHandler {
    Object recover(CorruptionException exception);
}
