package unnamed;

import androidx.lifecycle.Lifecycle;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Kept at runtime so the Lifecycle.Event can be read by reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ValueAnnotation {

    Lifecycle.Event value();
}
