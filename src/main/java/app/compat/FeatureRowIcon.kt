package app.compat

/** The icon of a feature row: a drawable or a text, on its colours. */
sealed interface FeatureRowIcon {
    val colors: IconColors
}
