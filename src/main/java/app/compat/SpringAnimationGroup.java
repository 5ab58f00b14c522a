package app.compat;

import java.util.ArrayList;

/** The springs a SpringAnimationLoop steps each frame; finished ones are nulled, then dropped. */
public final class SpringAnimationGroup {
    public final ArrayList springs = new ArrayList();
    public boolean needsCleanup;
}
