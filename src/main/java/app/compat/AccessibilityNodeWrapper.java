package app.compat;

import android.view.accessibility.AccessibilityNodeInfo;

/** The accessibility node whose clickable spans AccessibilityLinkSpan clicks. */
public final class AccessibilityNodeWrapper {
    public final AccessibilityNodeInfo nodeInfo;

    public AccessibilityNodeWrapper(AccessibilityNodeInfo nodeInfo) {
        this.nodeInfo = nodeInfo;
    }
}
