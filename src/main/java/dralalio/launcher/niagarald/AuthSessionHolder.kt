/*
 * Signs in against the account backend and keeps the result. Each sign-in method hands run a
 * request lambda for its endpoint, and run invokes that lambda on the IO dispatcher.
 */
package dralalio.launcher.niagarald

import android.content.Context
import app.compat.AccountApiClient
import app.compat.ApiEndpoint
import app.compat.AppCoroutineResult
import app.compat.AuthLoginCoroutine
import app.compat.EmailSignInLambda
import app.compat.LoginParams
import dralalio.launcher.backend.account.model.AuthenticationResponse
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The account session: runs the sign-in requests on the account backend and keeps the session they give. */
class AuthSessionHolder(@JvmField val context: Context, @JvmField val requestScope: AccountApiClient) {
    companion object

    /** The session of the last sign-in, null before one succeeds. */
    @Volatile
    var session: AuthenticationResponse? = null
        private set

    suspend fun signInWithEmail(email: String, password: String): AuthenticationResponse =
        run(EmailSignInLambda(this, ApiEndpoint("account/sign-in/email"), email, password, null, null))

    suspend fun signInWithPurchaseAccount(username: String, password: String): AuthenticationResponse =
        run(AuthLoginCoroutine(this, ApiEndpoint("account/sign-in/play-purchase"), LoginParams(username, password), null, null))

    private suspend fun run(lambda: (Any?, Any?) -> Any?): AuthenticationResponse = withContext(Dispatchers.IO) {
        val scope = AppCoroutineResult()
        // Takes the lambda's value at once, or suspends when it returns COROUTINE_SUSPENDED and
        // resumes with the value it is later resumed with; a reply of another type throws
        // ClassCastException.
        val reply = suspendCoroutineUninterceptedOrReturn<Any?> { lambda.invoke(scope, it) } as AuthenticationResponse
        // Set only after a reply arrives, so a request that throws leaves the earlier session in
        // place.
        session = reply
        reply
    }
}
