/*
 * Opens a file descriptor for a content URI by handing the URI, mode and cancellation signal
 * straight to the resolver, so its FileNotFoundException reaches the caller unchanged.
 */
package app.compat;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;

public abstract class ContentFiles {
    public static ParcelFileDescriptor openFile(ContentResolver resolver, Uri uri, String mode,
            CancellationSignal signal) throws FileNotFoundException {
        return resolver.openFileDescriptor(uri, mode, signal);
    }
}
