/*
 * Collects query subscriptions in registration order; adding one subscription twice lists it
 * twice.
 */
package app.compat;

import java.util.ArrayList;
import java.util.List;

/** The enabled search sources. */
public class SearchIconProvider {
    public final List<QuerySubscription> subscriptions = new ArrayList<>();

    public void register(QuerySubscription subscription) {
        subscriptions.add(subscription);
    }
}
