package com.trello.rxlifecycle3.android;

/** Stand-in for RxLifecycle's ActivityEvent (com.trello.rxlifecycle3, not served by the registry). */
public enum ActivityEvent {
    CREATE,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY
}
