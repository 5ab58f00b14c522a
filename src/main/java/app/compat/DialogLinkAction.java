package app.compat;

import android.content.Context;

/**
 * The link-opening kinds of ActionLambda (2 and 20), under the name ContinuationDispatcher gives
 * them: a click opens the captured link. Kind 2 captures a message-dialog spec, kind 20 a Context.
 * ActionLambda itself stays outside the build until its many other kinds' types exist.
 */
public final class DialogLinkAction extends LambdaBase implements ActionHandler {
    public final Object capturedTarget;
    public final int switchId;
    public final Object capturedValue;

    public DialogLinkAction(Object capturedTarget, int switchId, Object capturedValue) {
        super(1);
        this.capturedTarget = capturedTarget;
        this.switchId = switchId;
        this.capturedValue = capturedValue;
    }

    @Override
    public Object invoke(Object view) {
        switch (switchId) {
            case 2:
                ImportRunner.openUrl(((DialogBuilder2) capturedTarget).context, (String) capturedValue);
                return UnitValue.INSTANCE;
            case 20:
                ImportRunner.openUrl((Context) capturedTarget, (String) capturedValue);
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("No link action of kind " + switchId);
        }
    }
}
