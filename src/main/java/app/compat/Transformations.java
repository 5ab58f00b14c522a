package app.compat;

import java.util.Arrays;
import java.util.List;

/** Image transformations as a list. */
public final class Transformations {
    private Transformations() {
    }

    public static List of(AspectRatio[] transformations) {
        return Arrays.asList(transformations);
    }
}
