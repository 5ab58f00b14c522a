package app.compat

import android.graphics.drawable.Drawable

/** A review row without stars. */
class ReviewItem(val id: Int, val name: String, val text: String, val avatar: Drawable, val expanded: Boolean)
