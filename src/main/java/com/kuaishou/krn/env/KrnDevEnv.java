package com.kuaishou.krn.env;

/**
 * The KRN server environment pages are loaded from.
 */
public enum KrnDevEnv {
    online,
    staging,
    test
}
