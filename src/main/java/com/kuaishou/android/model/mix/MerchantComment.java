package com.kuaishou.android.model.mix;

import java.io.Serializable;

/**
 * Feed model "merchant comment", read from and written to the feed JSON by its Stag adapter. No code
 * in the tree reads its fields, so it holds none and its adapter skips the values it is sent.
 */
public class MerchantComment implements Serializable {
    private static final long serialVersionUID = 1L;

    /** The card of a merchant comment. */
    public static class Card implements Serializable {
    }
}
