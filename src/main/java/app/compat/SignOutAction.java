/*
 * Dialog button callback that signs the held account out and returns Unit at once. It ignores kind
 * and all three arguments.
 */
package app.compat;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** The Sign out button, a suspend (DialogHost, View) -> Unit: signs the account out. */
public final class SignOutAction extends Lambda<Object> implements Function3<Object, Object, Object, Object> {
    public final AccountController account;
    public final int kind;

    public SignOutAction(AccountController account, Continuation<Object> completion, int kind) {
        super(3);
        this.account = account;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object host, Object button, Object continuation) {
        // Runs on the caller's thread and never suspends, so the call completes before it returns.
        account.signOut();
        return Unit.INSTANCE;
    }
}
