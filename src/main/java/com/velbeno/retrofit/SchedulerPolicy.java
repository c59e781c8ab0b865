package com.velbeno.retrofit;

/** Which scheduler an API call subscribes on. */
public enum SchedulerPolicy {
    /** No scheduler of the route: the call runs where it is subscribed. */
    ORIGINAL_SCHEDULER
}
