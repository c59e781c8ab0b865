package com.kuaishou.android.vader.type;

/**
 * A Number log value.
 */
public class NumberNode extends ValueNode {
    public final Number value;

    public NumberNode(Number value) {
        this.value = value;
    }

    /** Compares as numbers; an expected text that is no number matches nothing. */
    @Override
    public boolean matches(Operator operator, String expected) {
        try {
            return value != null && operator.ordered(Double.compare(value.doubleValue(), Double.parseDouble(expected)));
        } catch (NumberFormatException | NullPointerException e) {
            return false;
        }
    }
}
