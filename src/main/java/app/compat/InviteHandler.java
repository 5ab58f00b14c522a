package app.compat;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Handles a gift invite: confirmed holds the purchase the user confirmed the gift for. */
public class InviteHandler {
    public final MutableStateFlow<PurchaseInfo> confirmed = StateFlowKt.MutableStateFlow(null);
}
