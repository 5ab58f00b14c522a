package app.compat

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/** The purchase page's actions and the avatars of its reviews. */
class PurchaseActionHandler(
    val isPreview: Boolean,
    val context: Context,
    val remoteConfig: PurchaseScreenConfig,
    val adSetup: Any?,
    val iconFamily: Any?,
    val dashboard: Any?,
) {
    /** A round avatar in the reviewer's colours. */
    fun createAvatar(name: String, colors: IconColors): Drawable = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(colors.backgroundColor)
        setStroke(4, colors.foregroundColor)
        setSize(96, 96)
    }
}
