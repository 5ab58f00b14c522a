package dralalio.launcher.backend.account.model

import kotlinx.serialization.Serializable

/** The account backend's reply to a sign-in: the signed-in account and its session token. */
@Serializable
data class AuthenticationResponse(val account: String, val token: String)
