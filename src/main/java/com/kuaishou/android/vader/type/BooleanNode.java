package com.kuaishou.android.vader.type;

/**
 * A Boolean log value.
 */
public class BooleanNode extends ValueNode {
    public final Boolean value;

    public BooleanNode(Boolean value) {
        this.value = value;
    }
}
