package app.compat;

import android.appwidget.AppWidgetHostView;
import android.content.Context;

/**
 * The launcher's widget host view; AndroidCompat.setExecutor hands it the executor on which it
 * inflates widget layouts in the background.
 */
public class ExecutorTarget extends AppWidgetHostView {
    public ExecutorTarget(Context context) {
        super(context);
    }
}
