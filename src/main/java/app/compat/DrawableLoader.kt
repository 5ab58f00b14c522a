package app.compat

import android.content.Context

/** Loads drawables from resources. */
object DrawableLoader {
    /** The drawable as a span that shows it in text in place of one character. */
    @JvmStatic
    fun loadDrawable(context: Context, resId: Int): Any = IconSpan(ResourceDrawables.getDrawable(context, resId), 1f, true)
}
