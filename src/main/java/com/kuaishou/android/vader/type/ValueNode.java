package com.kuaishou.android.vader.type;

/**
 * A log value as the log control engine sees it: a message, string, number, boolean or null.
 */
public abstract class ValueNode {

    /** The value of a field of this value; a value without that field gives the null value. */
    public ValueNode child(String name) {
        return NullNode.INSTANCE;
    }

    /** Whether this value stands in the operator's relation to the expected text. */
    public abstract boolean matches(Operator operator, String expected);
}
