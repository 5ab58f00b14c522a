package app.compat

/** Boxes a short buffer as Kotlin's UShortArray (the snapshot of ShortListBuilder). */
@OptIn(ExperimentalUnsignedTypes::class)
object UnsignedShortArray {
    @JvmStatic
    fun of(samples: ShortArray): Any = samples.asUShortArray()
}
