package com.velbeno.retrofit;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks an API call that RetrofitFactory runs by the given policy instead of on the route's scheduler. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SchedulerConfig {

    SchedulerPolicy policy();
}
