package com.kuaishou.android.vader.type;

/**
 * A Number log value.
 */
public class NumberNode extends ValueNode {
    public final Number value;

    public NumberNode(Number value) {
        this.value = value;
    }
}
