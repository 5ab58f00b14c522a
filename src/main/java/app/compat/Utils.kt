package app.compat

import android.content.Context
import android.util.TypedValue
import androidx.core.content.ContextCompat

/** The colour the context's theme gives [attr]; [typedValue] is reused when given. The mask changes nothing. */
fun resolveThemeColor(context: Context, attr: Int, typedValue: TypedValue?, mask: Int): Int {
    val value = typedValue ?: TypedValue()
    context.theme.resolveAttribute(attr, value, true)
    return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
}
