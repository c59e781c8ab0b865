package com.kuaishou.android.model.mix;

import java.io.Serializable;

/**
 * Feed model "photo kg tag", read from and written to the feed JSON by its Stag adapter. No code
 * in the tree reads its fields, so it holds none and its adapter skips the values it is sent.
 */
public class PhotoKgTag implements Serializable {
    private static final long serialVersionUID = 1L;
}
