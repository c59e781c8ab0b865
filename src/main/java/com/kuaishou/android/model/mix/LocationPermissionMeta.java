package com.kuaishou.android.model.mix;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** How a photo asks for the location permission; the style the server chose. */
public class LocationPermissionMeta implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("style")
    public int mStyle;
}
