package com.kuaishou.krn.instance;

/**
 * Life state of a KRN React instance.
 */
public enum KrnReactInstanceState {
    IDLE,
    READY,
    ERROR,
    DIRTY;

    /** Whether this state is the given one or a later one. */
    public boolean isAtLeast(KrnReactInstanceState other) {
        return compareTo(other) >= 0;
    }
}
