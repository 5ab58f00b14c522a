package app.compat;

import java.util.ArrayList;
import java.util.List;

/** The enabled search sources. */
public class SearchIconProvider {
    public final List<Subscription2> subscriptions = new ArrayList<>();

    public void register(Subscription2 subscription) {
        subscriptions.add(subscription);
    }
}
