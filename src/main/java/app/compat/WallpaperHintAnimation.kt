/*
 * Shows a timed hint: after two seconds it applies the theme's onBackgroundColor, and four seconds
 * later it resets the color. Cancelling during a delay skips the remaining steps.
 */
package app.compat

import dralalio.launcher.R
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity
import kotlinx.coroutines.delay

class WallpaperHintAnimation(
    private val activity: WallpaperCollectionActivity,
) {
    
    suspend operator fun invoke() {
        delay(2000L)
        val context = activity.contentView.context
        val color = resolveThemeColor(context, R.attr.onBackgroundColor, null, 6)
        activity.applyHintColor(color)
        delay(4000L)
        activity.resetHintColor()
    }
}
