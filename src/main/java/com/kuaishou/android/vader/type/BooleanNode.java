/*
 * A Boolean log value that is tested against a condition's expected text.
 */
package com.kuaishou.android.vader.type;

/**
 * A Boolean log value.
 */
public class BooleanNode extends ValueNode {
    public final Boolean value;

    public BooleanNode(Boolean value) {
        this.value = value;
    }

    @Override
    public boolean matches(Operator operator, String expected) {
        // A null value equals no text, so it matches NOT_EQUAL. Text other than "true" (in any
        // case) parses as false, so a false value equals "no". Operators other than EQUAL and
        // NOT_EQUAL never match.
        boolean equal = value != null && value == Boolean.parseBoolean(expected);
        return operator == Operator.EQUAL ? equal : operator == Operator.NOT_EQUAL && !equal;
    }
}
