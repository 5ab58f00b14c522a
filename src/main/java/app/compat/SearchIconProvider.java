package app.compat;

import java.util.ArrayList;
import java.util.List;

/** The enabled search sources. */
public class SearchIconProvider {
    public final List<Subscription> subscriptions = new ArrayList<>();

    public void register(Subscription subscription) {
        subscriptions.add(subscription);
    }
}
