/*
 * Checks that CpuInfo.processorCount matches the JVM's reported processor count.
 */
package app.compat;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CpuInfoTest {
    @Test
    public void countsProcessors() {
        assertEquals(Runtime.getRuntime().availableProcessors(), CpuInfo.processorCount);
    }
}
