package app.compat;

import android.content.Context;

import dralalio.launcher.R;

/**
 * The secret-command confirmation dialog ("/cmd.a.b", its description, Run / Learn more), as
 * ActionLambda kind 10 builds it; stands for ActionLambda until that is in the build.
 */
public final class CommandDialogLambda implements ActionHandler {
    private final SecretCommand command;

    public CommandDialogLambda(SecretCommand command, int kind, SecretCommandHandler handler) {
        this.command = command;
    }

    @Override
    public Object invoke(Object argument) {
        DialogBuilder2 dialog = (DialogBuilder2) argument;
        Context context = dialog.context;
        dialog.setTitle(context.getText(R.string.secret_command_dialog_title));
        StringBuilder text = new StringBuilder("/").append(command.command.name);
        for (String part : command.path) {
            text.append('.').append(part);
        }
        text.append("\n\n").append(command.command.description).append("\n\n").append(context.getText(R.string.secret_command_dialog_message));
        DialogBuilder3.setMessage(dialog, text, false, false, 6);
        DialogBuilder3.setPositive(dialog, context.getText(R.string.secret_command_dialog_button_run), null, false, false, false, null, 62);
        DialogBuilder3.setNeutral(dialog, context.getText(R.string.button_learn_more), null, 6);
        return UnitValue.INSTANCE;
    }
}
