package app.compat

/** A feature row's icon made of text (for example a flag emoji) on its colours. */
class TextIcon(val text: String, override val colors: IconColors) : FeatureRowIcon
