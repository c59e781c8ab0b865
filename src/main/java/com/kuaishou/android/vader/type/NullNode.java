package com.kuaishou.android.vader.type;

/**
 * The absent log value.
 */
public final class NullNode extends ValueNode {
    public static final NullNode INSTANCE = new NullNode();

    private NullNode() {
    }

    /** Equal only to a missing or "null" expectation. */
    @Override
    public boolean matches(Operator operator, String expected) {
        boolean equal = expected == null || "null".equals(expected);
        return operator == Operator.EQUAL ? equal : operator == Operator.NOT_EQUAL && !equal;
    }
}
