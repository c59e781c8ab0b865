package com.kuaishou.android.vader.type;

/**
 * The absent log value.
 */
public final class NullNode extends ValueNode {
    public static final NullNode INSTANCE = new NullNode();

    private NullNode() {
    }
}
