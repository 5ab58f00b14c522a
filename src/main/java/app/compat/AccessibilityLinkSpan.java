/*
 * A span that, when clicked, asks the host's accessibility node to perform this span's action,
 * passing its span id so the node can tell which span was clicked.
 */
package app.compat;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityLinkSpan extends ClickableSpan {

    public final int spanId;

    public final AccessibilityNodeWrapper host;

    public final int actionId;

    public AccessibilityLinkSpan(int spanId, AccessibilityNodeWrapper host, int actionId) {
        this.spanId = spanId;
        this.host = host;
        this.actionId = actionId;
    }

    @Override
    public final void onClick(View view) {
        Bundle args = new Bundle();
        // The id goes in under this fixed key, which is where the performed action looks for it.
        args.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        this.host.nodeInfo.performAction(this.actionId, args);
    }
}
