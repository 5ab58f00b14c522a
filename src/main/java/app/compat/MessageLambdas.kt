package app.compat

import android.content.Context
import dralalio.launcher.R
import kotlinx.coroutines.CoroutineScope
import org.koin.core.context.GlobalContext

/**
 * Message dialogs of the secret commands: kind 21 shows why a command failed (value is the
 * SecretCommandException), kind 22 lists the commands (value is the SecretCommandHandler).
 */
class MessageLambdas(private val kind: Int, private val value: Any) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context: Context = GlobalContext.get().get()
        DialogLauncher.run(context) { dialog ->
            dialog as MessageDialogSpec
            if (kind == 21) {
                dialog.setTitle(context.getText(R.string.secret_command_failed))
                MessageDialogs.setMessage(dialog, (value as Throwable).message.orEmpty(), false, true, 4)
            } else {
                dialog.setTitle(context.getText(R.string.secret_command_list_title))
                val list = CommandInfo.entries.joinToString("\n") { "/${it.name}: ${it.description}" }
                MessageDialogs.setMessage(dialog, list, false, true, 4)
            }
            MessageDialogs.setPositive(dialog, context.getText(R.string.button_okay), null, false, false, false, null, 62)
            Unit
        }
    }
}
