package com.velbeno.retrofit;

/** Where an API call runs: on the route's scheduler, or where it is subscribed. */
public enum SchedulerPolicy {
    ROUTE_SCHEDULER,
    ORIGINAL_SCHEDULER
}
