package app.compat

import android.content.Context

/** The row of press quotes. */
class QuotesItem(val context: Context, val quotes: List<Quote>)
