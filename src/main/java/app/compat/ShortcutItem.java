package app.compat;

import ninja.sesame.lib.bridge.v1.SesameShortcut;

/** A Sesame shortcut as the launcher shows it: the shortcut, its request number and icon size. */
public final class ShortcutItem {
    public final SesameShortcut shortcut;
    public final int requestNo;
    public final SesameIntegration integration;
    public final int iconSize;
    public final int iconQuality;

    public ShortcutItem(SesameShortcut shortcut, int requestNo, SesameIntegration integration, int iconSize, int iconQuality) {
        this.shortcut = shortcut;
        this.requestNo = requestNo;
        this.integration = integration;
        this.iconSize = iconSize;
        this.iconQuality = iconQuality;
    }
}
