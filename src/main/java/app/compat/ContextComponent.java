package app.compat;

import android.content.Context;

/** A component built from a context and one dependency. */
public final class ContextComponent {
    public final Context context;
    public final ContextDependency dependency;

    public ContextComponent(Context context, ContextDependency dependency) {
        this.context = context;
        this.dependency = dependency;
    }
}
