package interop;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a method that other modules call.
 */
@Retention(RetentionPolicy.CLASS)
public @interface PublicApi {
}
