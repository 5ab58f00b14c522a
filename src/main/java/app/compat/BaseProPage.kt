package app.compat

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** A page of the purchase screen: its view, inflated under the host's content, and its coroutine scope. */
abstract class BaseProPage(val hostActivity: Activity, layoutRes: Int) {
    val parentLayout: ViewGroup = hostActivity.findViewById(android.R.id.content)
    val pageView: View = LayoutInflater.from(hostActivity).inflate(layoutRes, parentLayout, false)
        .also { parentLayout.addView(it, 0) }
    val pageScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    abstract suspend fun awaitReady()

    abstract fun applyBottomInset(inset: Int)

    abstract suspend fun animateListIn()

    abstract suspend fun animateOutAndClose()
}
