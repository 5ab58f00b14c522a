package app.compat;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function2;

import dralalio.launcher.R;

/**
 * Binds the preview content of a dialog (dialog_content_shortcut_preview): shows
 * the text, and a click on it runs the action. kind names the binding; 12 is the only one.
 */
public final class ShortcutPreviewContent implements DialogCallback {
    public final Function2<Object, Object, Object> action;
    public final int kind;
    public final CharSequence text;

    public ShortcutPreviewContent(Function2<Object, Object, Object> action, int kind, CharSequence text) {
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
