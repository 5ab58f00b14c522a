package app.compat;

import android.graphics.Typeface;
import android.widget.TextView;

/** Font callback: applies a loaded typeface to its text view (second name: TextFormatter is static). */
public class TextFormatter2 {
    public final TextView view;

    public TextFormatter2(TextView view) {
        this.view = view;
    }

    public void applyTypeface(Typeface typeface) {
        view.setTypeface(typeface);
    }
}
