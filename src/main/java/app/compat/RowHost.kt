package app.compat

import android.view.View

/** The view of a price row. */
class RowHost(val view: View)
