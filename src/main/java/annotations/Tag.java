package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The value defaults to the empty string when omitted.
 */
@Retention(RetentionPolicy.RUNTIME) // This annotation's lifecycle is at runtime
public @interface Tag {
    String value() default ""; // This is the tag value; default is an empty string
}
