package com.kuaishou.android.model.mix;

import java.io.Serializable;

/**
 * Feed model "fans top display style", read from and written to the feed JSON by its Stag adapter. No code
 * in the tree reads its fields, so it holds none and its adapter skips the values it is sent.
 */
public class FansTopDisplayStyle implements Serializable {
    private static final long serialVersionUID = 1L;

    /** The fans top recommend users of a fans top display style. */
    public static class FansTopRecommendUsers implements Serializable {
    }

    /** The fans top ext data of a fans top display style. */
    public static class FansTopExtData implements Serializable {
    }
}
