package dralalio.launcher.backend.account.model

import kotlinx.serialization.Serializable

/** The account backend's email sign-in request. */
@Serializable
class EmailSignInRequest(val email: String, val password: String, val country: String?)
