package app.compat

/** A question with its answer, the page that tells more and an optional second answer part. */
class FaqItem(val id: Int, val question: String, val answer: String, val url: String, val extra: String? = null)
