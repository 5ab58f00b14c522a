package app.compat

import android.graphics.drawable.Drawable

/** A review row with its stars: rating filled stars of five. */
class RatedReviewItem(
    val id: Int,
    val name: String,
    val text: String,
    val avatar: Drawable,
    val expanded: Boolean,
    val rating: Int,
    val filledStar: Drawable,
    val outlinedStar: Drawable,
)
