/*
 * When invoked, publishes the captured purchase to the handler's confirmed state flow, so
 * collectors of that flow learn which purchase was confirmed; the host, view and continuation
 * arguments are not read.
 */
package app.compat;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The invite-gift confirmation's action, suspend (DialogHost, View) -> Unit: confirms the gift. */
public final class InviteClickListener implements Function3<Object, Object, Object, Object> {
    public final InviteHandler handler;
    public final PurchaseInfo purchase;

    public InviteClickListener(InviteHandler handler, PurchaseInfo purchase, Object continuation) {
        this.handler = handler;
        this.purchase = purchase;
    }

    @Override
    public Object invoke(Object host, Object view, Object continuation) {
        // Setting the value replaces any purchase confirmed earlier.
        handler.confirmed.setValue(purchase);
        return Unit.INSTANCE;
    }
}
