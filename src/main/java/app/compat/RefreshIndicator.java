package app.compat;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** The pull-to-refresh spinner of a list: androidx's SwipeRefreshLayout. */
public class RefreshIndicator extends SwipeRefreshLayout {
    public RefreshIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
