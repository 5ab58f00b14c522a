package app.compat

/** The footer under the reviews; a click runs its action. */
class ReviewsFooterItem(val id: Int, val text: CharSequence, val action: HandlerAction)
