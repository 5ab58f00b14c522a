/*
 * Checks that isPermissionDenied answers true for an ErrnoException carrying EACCES, and false for
 * another errno, another exception type or null, so callers may pass any caught throwable, even a
 * missing one.
 */
package app.compat;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.system.ErrnoException;
import android.system.OsConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class PermissionErrorsTest {
    @Test
    public void onlyEaccesCounts() {
        assertTrue(PermissionErrors.isPermissionDenied(new ErrnoException("open", OsConstants.EACCES)));
        assertFalse(PermissionErrors.isPermissionDenied(new ErrnoException("open", OsConstants.ENOENT)));
        assertFalse(PermissionErrors.isPermissionDenied(new IOException()));
        assertFalse(PermissionErrors.isPermissionDenied(null));
    }
}
