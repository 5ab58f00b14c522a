/*
 * Robolectric tests for AuthSessionHolder against a local AccountServerStub that knows two
 * accounts and records each request body. The holder is taken from the global Koin container after
 * the account base URL system property points at the stub. Tests sign in by email and by purchase
 * account, then read the last recorded request as JSON to check what was sent.
 */
package dralalio.launcher.niagarald

import accountserver.AccountServerStub
import android.content.Context
import android.telephony.TelephonyManager
import org.robolectric.RuntimeEnvironment
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AuthSessionHolderTest {
    private val server = AccountServerStub(mapOf("ann@example.com" to "pw1", "buyer" to "pw2"))
    private lateinit var holder: AuthSessionHolder

    @Before
    fun setUp() {
        // Set before the holder is fetched so it targets the stub, and cleared in tearDown so it
        // does not carry into other tests.
        System.setProperty("account.baseUrl", server.baseUrl())
        holder = GlobalContext.get().get()
    }

    @After
    fun tearDown() {
        server.close()
        System.clearProperty("account.baseUrl")
    }

    /**
     * Sets the SIM and network country codes that Robolectric's TelephonyManager shadow reports.
     */
    private fun telephony(sim: String, network: String) {
        val context = RuntimeEnvironment.getApplication()
        val shadow = shadowOf(context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
        shadow.setSimCountryIso(sim)
        shadow.setNetworkCountryIso(network)
    }

    private fun lastRequest() = JSONObject(server.received.last())

    @Test
    fun emailSignInSendsCountryAndKeepsSession() = runBlocking {
        telephony("de", "fr")
        val reply = holder.signInWithEmail("ann@example.com", "pw1")
        assertEquals("ann@example.com", reply.account)
        assertTrue(reply.token.isNotEmpty())
        assertSame(reply, holder.session)
        // The SIM code "de" wins over the network's "fr" and is sent upper-cased.
        assertEquals("DE", lastRequest().getString("country"))
        // An empty SIM code falls back to the network's; with both empty no country is sent.
        telephony("", "fr")
        holder.signInWithEmail("ann@example.com", "pw1")
        assertEquals("FR", lastRequest().getString("country"))
        telephony("", "")
        holder.signInWithEmail("ann@example.com", "pw1")
        assertTrue(lastRequest().isNull("country"))
    }

    @Test
    fun purchaseAccountSignInAndWrongPassword() = runBlocking {
        val reply = holder.signInWithPurchaseAccount("buyer", "pw2")
        assertEquals("buyer", reply.account)
        assertEquals("pw2", lastRequest().getString("password"))
        // A wrong password surfaces as an IOException, and the session from the earlier successful
        // sign-in is kept.
        val refused = runCatching { holder.signInWithPurchaseAccount("buyer", "nope") }.exceptionOrNull()
        assertTrue(refused is IOException)
        assertSame(reply, holder.session)
    }
}
