package com.kuaishou.android.vader.type;

/**
 * A log value as the log control engine sees it: a message, string, number, boolean or null.
 */
public abstract class ValueNode {
}
