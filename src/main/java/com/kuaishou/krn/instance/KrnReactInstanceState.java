package com.kuaishou.krn.instance;

/**
 * Life state of a KRN React instance.
 */
public enum KrnReactInstanceState {
    IDLE,
    READY,
    ERROR,
    DIRTY
}
