package com.kuaishou.krn.instance;

/**
 * The JS framework a KRN instance runs.
 */
public enum JsFramework {
    REACT
}
