/*
 * Checks that a new AlertParams keeps the themed context it was given and an inflater for that
 * context, and starts with its documented defaults.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AlertParamsTest {
    @Test
    public void holdsThemedContextAndItsInflater() {
        ContextThemeWrapper themed = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), android.R.style.Theme_Material_Dialog);
        AlertParams params = new AlertParams(themed);
        assertSame(themed, params.context);
        assertSame(themed, params.inflater.getContext());
        // -1 as checkedItem means no row starts checked, and dialogs start out cancelable.
        assertEquals(-1, params.checkedItem);
        assertTrue(params.cancelable);
    }
}
