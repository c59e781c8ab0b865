package hf3;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a member that other modules call.
 */
@Retention(RetentionPolicy.CLASS)
public @interface Exported {
}
