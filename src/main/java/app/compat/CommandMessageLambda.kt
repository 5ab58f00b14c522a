/*
 * A suspend lambda that, for kind 5, opens a message dialog naming the unknown command with an
 * okay button; other kinds return without effect.
 */
package app.compat

import android.content.Context
import dralalio.launcher.R
import kotlinx.coroutines.CoroutineScope
import org.koin.core.context.GlobalContext

/** Tells the user about a typed command; kind 5: there is no such command. */
class CommandMessageLambda(private val command: String, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 5) return
        // The context comes from Koin's global container, so Koin must be started before this
        // runs.
        val context: Context = GlobalContext.get().get()
        DialogLauncher.run(context) { dialog ->
            dialog as MessageDialogSpec
            MessageDialogs.setMessage(dialog, context.getString(R.string.secret_command_unknown, command), false, false, 6)
            MessageDialogs.setPositive(dialog, context.getText(R.string.button_okay), null, false, false, false, null, 62)
            Unit
        }
    }
}
