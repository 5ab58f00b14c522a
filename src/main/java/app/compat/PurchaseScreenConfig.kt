package app.compat

/** The purchase screen's remote settings: its flags and the shown user count. */
class PurchaseScreenConfig(val config: RemoteFlags) {
    val showUserCount: Boolean get() = config.getBoolean("purchase_screen_show_user_count") == true
    val userCount: Long? get() = config.getLong("user_count")
}
