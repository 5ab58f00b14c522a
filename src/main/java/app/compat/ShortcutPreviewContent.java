package app.compat;

import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

/**
 * Binds the switch-launcher preview of a dialog's content (dialog_content_shortcut_preview): shows
 * the text, and a click on it runs the action. kind names the binding; 12 is the only one.
 */
public final class ShortcutPreviewContent implements DialogCallback {
    public final PreviewAction action;
    public final int kind;
    public final CharSequence text;

    public ShortcutPreviewContent(PreviewAction action, int kind, CharSequence text) {
        this.action = action;
        this.kind = kind;
        this.text = text;
    }

    @Override
    public Object invoke(Object host, Object content) {
        TextView preview = ((View) content).findViewById(R.id.shortcut_preview_text);
        preview.setText(text);
        preview.setOnClickListener(view -> action.invoke(view, null));
        return UnitValue.INSTANCE;
    }
}
