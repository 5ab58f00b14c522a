package dralalio.launcher.backend.account.model

import kotlinx.serialization.Serializable

/** The account backend's sign-in request with the purchase account's username and password. */
@Serializable
class PlayPurchaseSignInRequest(val username: String, val password: String)
