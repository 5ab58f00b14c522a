package app.compat;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** A screen listing purchases: repo is its coroutine scope, shown the purchase whose results show. */
public class PurchaseListHost {
    public final CoroutineScope repo;
    public final MutableStateFlow<PurchaseInfo> shown = StateFlowKt.MutableStateFlow(null);

    public PurchaseListHost(CoroutineScope repo) {
        this.repo = repo;
    }
}
