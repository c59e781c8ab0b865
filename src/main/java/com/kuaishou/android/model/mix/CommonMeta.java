package com.kuaishou.android.model.mix;

import java.io.Serializable;

/** The common meta of a feed item, read and written as a model container. */
public class CommonMeta implements Serializable {
    private static final long serialVersionUID = 1L;

    /** The feed item's id. */
    @com.google.gson.annotations.SerializedName("id")
    public String mId;
}
