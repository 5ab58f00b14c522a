/*
 * Checks the screenshot overlay end to end: toggling adds it to the root view, a click inserts one
 * PNG into MediaStore images with a toast, and toggling again removes it.
 */
package dralalio.launcher.ui

import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ScreenshotToolTest {
    private val overlayId = 0x7f0a0679

    @Test
    fun overlayTogglesAndClickSavesScreenshot() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        activity.toggleScreenshotTool()
        val overlay = activity.rootView.findViewById<View>(overlayId)!!
        assertNotNull(overlay)
        assertTrue(overlay.hasOnClickListeners() && overlay.isLongClickable)

        val resolver = shadowOf(activity.contentResolver)
        val png = ByteArrayOutputStream()
        // The output stream is registered for the row URI the shadow resolver is expected to
        // return for the first insert, so the PNG bytes land in png.
        resolver.registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), png)
        overlay.performClick()
        // One 10 s deadline bounds both waits; this first one only sleeps, without running
        // main-looper tasks.
        val deadline = System.currentTimeMillis() + 10_000
        while (resolver.getInsertStatements().isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        val insert = resolver.getInsertStatements().single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.getUri())
        val values = insert.getContentValues()
        assertTrue(values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).matches(Regex("Screenshot_\\d{6}-\\d{6}\\.png")))
        assertEquals("image/png", values.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        // The overlay is waited on until it is visible again, idling the main looper so queued
        // work that restores it can run.
        while (overlay.visibility != View.VISIBLE && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(View.VISIBLE, overlay.visibility)
        assertTrue(png.size() > 0)
        assertEquals(activity.getString(dralalio.launcher.R.string.screenshot_saved), ShadowToast.getTextOfLatestToast())

        // A second toggle removes the overlay, so the id lookup gives null.
        activity.toggleScreenshotTool()
        assertNull(activity.rootView.findViewById<View>(overlayId))
    }
}
