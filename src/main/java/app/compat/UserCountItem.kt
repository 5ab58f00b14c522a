package app.compat

import android.graphics.drawable.Drawable

/** The leading row of the reviews: how many use the app. */
class UserCountItem(val summary: String, val summaryColor: Int, val icon: Drawable)
