package app.compat;

import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A repeatable runtime annotation; repeated uses are held in Container.
 */
@Retention(RetentionPolicy.RUNTIME)
@Repeatable(AnnotationType.Container.class)
public @interface AnnotationType {
    @Retention(RetentionPolicy.RUNTIME)
    @interface Container {
        AnnotationType[] value();
    }
}
