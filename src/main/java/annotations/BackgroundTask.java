package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The value is required; the other elements default to false, false and "".
 */
@Retention(RetentionPolicy.RUNTIME) // This annotation's lifecycle is at runtime
public @interface BackgroundTask {
    String value(); // This is the task name; it's mandatory

    boolean forceMainThread() default false;

    boolean notifySuccess() default false;

    String returnKey() default "";
}
