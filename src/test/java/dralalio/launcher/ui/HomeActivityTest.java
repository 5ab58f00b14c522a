/*
 * One Robolectric test: after setup() runs create, start and resume, HomeActivity must show its
 * search field.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.SearchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dralalio.launcher.R;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @Test
    public void opensWithSearchFieldOnScreen() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SearchView search = activity.findViewById(R.id.search);
        assertNotNull(search);
        // isShown also needs every ancestor to be visible; assertSame then checks that rootView is
        // the very object getRootLayout returns.
        assertTrue(search.isShown());
        assertSame(activity.rootView, activity.getRootLayout());
    }
}
