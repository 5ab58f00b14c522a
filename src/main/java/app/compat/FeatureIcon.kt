package app.compat

import android.graphics.drawable.Drawable

/** A feature row's icon drawable on its colours. */
class FeatureIcon(val drawable: Drawable, override val colors: IconColors) : FeatureRowIcon
