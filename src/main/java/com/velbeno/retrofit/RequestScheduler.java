package com.velbeno.retrofit;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Chooses the scheduler of one API method in place of its route's (RetrofitFactory reads it). */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface RequestScheduler {
    SchedulerPolicy policy();
}
