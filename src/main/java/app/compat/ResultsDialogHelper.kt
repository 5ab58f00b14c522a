package app.compat

/** Dialog section helpers. */
object ResultsDialogHelper {
    /** The results section of the voting-results dialog: its heading text. */
    @JvmStatic
    fun addSection(dialog: DialogBuilder, images: ImageRepository, section: CharSequence) {
        DialogHelper.addMessage(dialog, section, false, false, 14)
    }
}
