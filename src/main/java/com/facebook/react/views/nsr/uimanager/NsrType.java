/*
 * States of NSR node building and of NSR runs, plus DEFAULT.
 */
package com.facebook.react.views.nsr.uimanager;

public enum NsrType {
    DEFAULT,
    BUILD_NSR_NODE_START,
    BUILD_NSR_NODE_END,
    BUILD_NSR_NODE_FAILED,
    NSR_NODE_CONSUMED,
    NSR_START,
    NSR_END,
    NSR_FAILED,
}
