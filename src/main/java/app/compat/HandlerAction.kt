package app.compat

import kotlin.jvm.internal.Lambda

/** A click on a help link (kinds 0 to 2) or the reviews footer (kind 3) of the purchase page. */
class HandlerAction(val handler: PurchaseActionHandler, val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(view: Any?): Any {
        when (kind) {
            0 -> DialogLauncher.openUrl(handler.context, "https://help.app.example")
            1 -> DialogLauncher.openUrl(handler.context, "https://help.app.example/article/104-price-of-pro")
            2 -> DialogLauncher.openUrl(handler.context, "https://help.app.example/article/139-price-localization")
            3 -> DialogLauncher.openUrl(handler.context, "market://details?id=" + handler.context.packageName)
            else -> throw IllegalStateException("No purchase page action of kind $kind")
        }
        return Unit
    }
}
