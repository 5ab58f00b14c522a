package app.compat

/** A help link; a click runs its action. */
class HelpLinkItem(val id: Int, val text: String, val action: HandlerAction)
