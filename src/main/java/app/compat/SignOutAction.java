package app.compat;

import kotlin.coroutines.Continuation;

/** The Sign out button, a suspend (DialogHost, View) -> Unit: signs the account out. */
public final class SignOutAction extends LambdaBase implements ButtonCallback {
    public final AccountController account;
    public final int kind;

    public SignOutAction(AccountController account, Continuation<Object> completion, int kind) {
        super(3);
        this.account = account;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object host, Object button, Object continuation) {
        account.signOut();
        return UnitValue.INSTANCE;
    }
}
