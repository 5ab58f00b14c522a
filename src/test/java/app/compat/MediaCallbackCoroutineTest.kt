/*
 * Checks that MediaCallbackCoroutine waits on a media session and passes a display state to the
 * channel's listeners. When done, it unregisters its controller callback and clears the running
 * holder's wait handler. The scope uses the Unconfined dispatcher and launches undispatched, so
 * doWork runs on the test thread up to its first suspension and registers before the assertions
 * run.
 */
package app.compat

import android.media.MediaMetadata
import android.media.session.MediaSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MediaCallbackCoroutineTest {
    private val session = MediaSession(RuntimeEnvironment.getApplication(), "test")
    private val channel = ChannelSource()
    private val shown = mutableListOf<MediaDisplayState>()
    private val scope = object : CoroutineScope {
        override val coroutineContext = Dispatchers.Unconfined
    }

    @After
    fun stopListener() {
        // The running holder is static, so clearing it stops one test's listener from reaching the
        // next.
        ListenerHolder.running = null
    }

    private fun startWaiting() = scope.launch(start = CoroutineStart.UNDISPATCHED) {
        channel.listeners.add { shown.add(it) }
        MediaCallbackCoroutine(MediaSessionSource(session), channel).doWork(scope)
    }

    @Test
    fun metadataChangeDispatchesTheNewestEventsState() {
        startWaiting()
        val metadata = MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_TITLE, "Song").build()
        // The metadata is queued in pending before the change fires, so the state that gets
        // dispatched is built from the newest queued event.
        channel.pending.add(metadata)
        assertEquals(1, shadowOf(session.controller).callbacks.size)
        shadowOf(session.controller).executeOnMetadataChanged(metadata)
        ShadowLooper.idleMainLooper()
        assertEquals("Song", shown.single().title)
        // After dispatching once, the coroutine removes its controller callback.
        assertTrue(shadowOf(session.controller).callbacks.isEmpty())
    }

    @Test
    fun listenerUpdateWithoutEventsDispatchesEmptyAndCancelClearsTheHandler() {
        val holder = ListenerHolder()
        ListenerHolder.running = holder
        startWaiting()
        // Running the wait handler directly with no queued events dispatches the shared empty
        // state and then clears the handler.
        holder.mediaSessionMonitor.waitHandler!!.run()
        assertSame(MediaDisplayState.empty, shown.single())
        assertNull(holder.mediaSessionMonitor.waitHandler)

        // Cancelling a fresh wait also clears the handler and unregisters the callback.
        startWaiting().cancel()
        assertNull(holder.mediaSessionMonitor.waitHandler)
        assertTrue(shadowOf(session.controller).callbacks.isEmpty())
    }
}
