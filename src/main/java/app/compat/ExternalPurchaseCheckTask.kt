package app.compat

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import org.koin.core.context.GlobalContext

/** True when the user holds a purchase made outside the app store (its token is stored). */
class ExternalPurchaseCheckTask(private val context: Context) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        GlobalContext.get().get<android.content.SharedPreferences>()
            .getString("dralalio.launcher.key.EXTERNAL_PURCHASE_TOKEN", null) != null
}
