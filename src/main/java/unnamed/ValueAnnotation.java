package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Kept at runtime so the ValueKind can be read by reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ValueAnnotation {

    ValueKind value();
}
