package app.compat;

import android.graphics.Typeface;
import android.widget.TextView;

/** Font callback: applies a loaded typeface to its text view. */
public class TypefaceTarget {
    public final TextView view;

    public TypefaceTarget(TextView view) {
        this.view = view;
    }

    public void applyTypeface(Typeface typeface) {
        view.setTypeface(typeface);
    }
}
