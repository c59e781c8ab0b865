package com.kuaishou.android.model.mix;

import java.io.Serializable;

/**
 * Feed model "interest manage snack bar info", read from and written to the feed JSON by its Stag adapter. No code
 * in the tree reads its fields, so it holds none and its adapter skips the values it is sent.
 */
public class InterestManageSnackBarInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /** The action info of a interest manage snack bar info. */
    public static class ActionInfo implements Serializable {
    }
}
