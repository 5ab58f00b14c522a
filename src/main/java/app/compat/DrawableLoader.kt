package app.compat

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

/** Loads drawables from resources. */
object DrawableLoader {
    /** The drawable for the context's theme. */
    @JvmStatic
    fun load(context: Context, resId: Int): Drawable = AppCompatResources.getDrawable(context, resId)!!

    /** The drawable as a span that shows it in text in place of one character. */
    @JvmStatic
    fun loadDrawable(context: Context, resId: Int): Any = IconSpan(AppCompatResources.getDrawable(context, resId), 1f, true)
}
