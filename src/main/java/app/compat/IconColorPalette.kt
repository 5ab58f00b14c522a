package app.compat

import android.content.Context
import android.graphics.Color

/** A palette of count icon colours spread round the colour wheel. */
class IconColorPalette(private val count: Int) {
    fun colorAt(context: Context, index: Int): IconColors {
        val hue = 360f * (index % count) / count
        return IconColors(Color.HSVToColor(floatArrayOf(hue, 0.8f, 0.7f)), Color.HSVToColor(floatArrayOf(hue, 0.2f, 1f)))
    }
}
