package app.compat;

import android.content.Context;

/** A settings screen shown in a host activity, tracking its clicks. */
public abstract class SettingsScreen extends BasePreferenceScreen {
    public final PreferenceTracker tracker;
    public final Context hostContext;

    public SettingsScreen(ScreenContext screenContext, String key, PreferenceTracker tracker, Context hostContext) {
        super(screenContext, key);
        this.tracker = tracker;
        this.hostContext = hostContext;
    }

    /** Builds a screen with one link item whose click the adapter handles. */
    protected PrefScreen buildLinkScreen(PrefScreenBuilder parent, int titleRes, String linkKey, int linkTitleRes,
            int kind) {
        PrefScreenBuilder builder = new PrefScreenBuilder(parent, screenHost);
        builder.titleRes = titleRes;
        PrefItem link = new PrefItem(linkKey);
        link.titleRes = linkTitleRes;
        link.clickListener = new MultiAdapter(kind, this);
        builder.add(link);
        PrefScreen screen = builder.build();
        parent.add(screen);
        return screen;
    }
}
