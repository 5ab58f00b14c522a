/*
 * Checks that ContentFiles.openFile opens a file Uri through the content resolver and returns a
 * descriptor whose size matches the file, and that a missing file raises FileNotFoundException.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ContentFilesTest {
    @Test
    public void opensUriOrThrows() throws Exception {
        File file = File.createTempFile("content", ".bin");
        Files.write(file.toPath(), new byte[5]);
        var resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // try-with-resources closes the descriptor. The stat size of 5 equals the bytes written
        // above.
        try (ParcelFileDescriptor fd = ContentFiles.openFile(resolver, Uri.fromFile(file), "r", new CancellationSignal())) {
            assertEquals(5, fd.getStatSize());
        }
        Uri missing = Uri.fromFile(new File(file.getParent(), "missing.bin"));
        // A null cancellation signal is accepted, and the missing path throws
        // FileNotFoundException.
        assertThrows(FileNotFoundException.class, () -> ContentFiles.openFile(resolver, missing, "r", null));
    }
}
