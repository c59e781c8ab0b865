package com.trello.rxlifecycle3.android;

/** Stand-in for RxLifecycle's FragmentEvent (com.trello.rxlifecycle3, not served by the registry). */
public enum FragmentEvent {
    ATTACH,
    CREATE,
    CREATE_VIEW,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY_VIEW,
    DESTROY,
    DETACH
}
