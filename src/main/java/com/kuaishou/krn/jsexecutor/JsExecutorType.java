package com.kuaishou.krn.jsexecutor;

/**
 * The JavaScript engine a KRN page runs on.
 */
public enum JsExecutorType {
    UNKNOWN,
    JSC,
    V8,
    HERMES
}
