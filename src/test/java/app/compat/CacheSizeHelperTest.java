/*
 * Checks that CacheSizeHelper.computeSize adds up file lengths recursively below a directory,
 * returns a plain file's own length, and gives 0 for a path that does not exist.
 */
package app.compat;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.file.Files;

public class CacheSizeHelperTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void sumsFilesBelowDirectory() throws Exception {
        File dir = tmp.newFolder("cache");
        Files.write(new File(dir, "a").toPath(), new byte[100]);
        File sub = new File(dir, "sub");
        sub.mkdir();
        Files.write(new File(sub, "b").toPath(), new byte[50]);
        // The 100-byte file plus the 50-byte file in the subfolder gives 150, so nested files are
        // counted.
        assertEquals(150, CacheSizeHelper.computeSize(dir));
        assertEquals(50, CacheSizeHelper.computeSize(new File(sub, "b")));
        // A missing path must give 0 rather than throw.
        assertEquals(0, CacheSizeHelper.computeSize(new File(dir, "missing")));
    }
}
