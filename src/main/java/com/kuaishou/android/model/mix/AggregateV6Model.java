package com.kuaishou.android.model.mix;

import java.io.Serializable;

/**
 * Feed model "aggregate v6 model", read from and written to the feed JSON by its Stag adapter. No code
 * in the tree reads its fields, so it holds none and its adapter skips the values it is sent.
 */
public class AggregateV6Model implements Serializable {
    private static final long serialVersionUID = 1L;

    /** The tag content of a aggregate v6 model. */
    public static class TagContent implements Serializable {
    }

    /** The tag of a aggregate v6 model. */
    public static class Tag implements Serializable {
    }
}
