package com.kuaishou.android.model.mix;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A topic tag of a feed item; the tag row shows its name.
 */
public class TagItem implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("name")
    public String mName;

    /** The initiator photo of a tag item. */
    public static class InitiatorPhoto implements Serializable {
    }
}
