package app.compat;

import java.util.List;

/** A built settings screen: its header and its items in order. */
public class PrefScreen extends PrefItem {
    public final List<PrefItem> items;
    public final boolean enabled;

    public PrefScreen(PrefScreenBuilder builder) {
        super(null);
        this.titleRes = builder.titleRes;
        this.summaryRes = builder.summaryRes;
        this.iconRes = builder.iconRes;
        this.enabled = builder.enabled;
        this.items = builder.items;
    }
}
