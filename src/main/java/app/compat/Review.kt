package app.compat

/** A user review: the reviewer's name, the stars given and the words. */
class Review(val name: String, val rating: Int, val text: String)
