/*
 * Checks that a lambda CompletionListener runs its body once per onComplete call, counting two
 * calls.
 */
package app.compat;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CompletionListenerTest {
    @Test
    public void runsOncePerCall() {
        int[] calls = {0};
        CompletionListener listener = () -> calls[0]++;
        listener.onComplete();
        listener.onComplete();
        assertEquals(2, calls[0]);
    }
}
