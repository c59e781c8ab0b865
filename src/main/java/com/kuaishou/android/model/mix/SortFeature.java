/*
 * Holds a name paired with a single float value, mapped to the JSON keys "name" and "value" and
 * Java-serializable.
 */
package com.kuaishou.android.model.mix;

import java.io.Serializable;

public class SortFeature implements Serializable {

    public static final long serialVersionUID = 975036522475609421L;

    @com.google.gson.annotations.SerializedName("name")
    public String mName;

    @com.google.gson.annotations.SerializedName("value")
    public float mValue;
}
