/*
 * Matches a string log value against expected text: CONTAINS tests for a substring, and the other
 * operators compare lexicographically.
 */
package com.kuaishou.android.vader.type;

/**
 * A String log value.
 */
public class StringNode extends ValueNode {
    public final String value;

    public StringNode(String value) {
        this.value = value;
    }

    @Override
    public boolean matches(Operator operator, String expected) {
        if (value == null || expected == null) {
            // If either side is null, only NOT_EQUAL can hold, and only when just one side is
            // null.
            return operator == Operator.NOT_EQUAL ? value != expected : false;
        }
        return operator == Operator.CONTAINS ? value.contains(expected) : operator.ordered(value.compareTo(expected));
    }
}
