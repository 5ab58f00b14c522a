package app.compat

import android.content.Context

/** A benefit row with an icon, a title, an optional summary and an optional extra text. */
class FeatureItem(
    val context: Context,
    val id: Int,
    val icon: FeatureRowIcon,
    val titleResId: Int,
    val summaryResId: Int,
    val extraDescription: CharSequence? = null,
)
