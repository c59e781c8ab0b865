package com.kuaishou.android.vader.type;

/**
 * A String log value.
 */
public class StringNode extends ValueNode {
    public final String value;

    public StringNode(String value) {
        this.value = value;
    }
}
