package app.compat;

import android.content.Context;

import kotlin.jvm.functions.Function1;

/**
 * The account: a pending request waits for its callback in a CallbackRegistry and can be
 * cancelled (label 7); the signed-in account shows in a dialog (label 8) that can sign out.
 */
public class AccountController implements ItemOwner {
    public final CallbackRegistry registry;
    public Object pendingRequest;
    public AccountInfo account;

    public AccountController(CallbackRegistry registry) {
        this.registry = registry;
    }

    /** Registers the request's callback and returns what cancels it. */
    public Function1<Object, Object> request(Callback callback) {
        registry.register(callback);
        pendingRequest = callback;
        return new ContinuationDispatcher(registry, callback, this, 7);
    }

    /** manageLink, when not null, is offered as a link in the dialog. */
    public DialogHost showAccount(Context context, String manageLink) {
        return DialogLauncher.run(context, new ContinuationDispatcher(account, manageLink, this, 8));
    }

    public void signOut() {
        account = null;
    }
}
