package app.compat

import android.content.Context
import androidx.recyclerview.widget.DefaultItemAnimator

/** The purchase list's item animator: inserted rows fade in over the screen's short duration. */
class PurchaseItemAnimator(context: Context) : DefaultItemAnimator() {
    init {
        addDuration = context.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
    }
}
