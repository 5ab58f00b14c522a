package app.compat;

import android.view.Choreographer;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Steps its group's springs on every frame while any remain (FrameCallbackDispatcher kind 0). */
public final class SpringAnimationLoop {
    public final SpringAnimationGroup group = new SpringAnimationGroup();
    public final Lazy choreographerLazy = LazyKt.lazy(Choreographer::getInstance);
    public final Choreographer.FrameCallback frameCallback = new FrameCallbackDispatcher(0, this);

}
