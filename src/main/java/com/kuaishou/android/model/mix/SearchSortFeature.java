/*
 * Holds a named list of float values, mapped to the JSON keys "name" and "value" and
 * Java-serializable.
 */
package com.kuaishou.android.model.mix;

import java.io.Serializable;
import java.util.List;

public class SearchSortFeature implements Serializable {

    public static final long serialVersionUID = 975036522475609421L;

    @com.google.gson.annotations.SerializedName("name")
    public String mName;

    @com.google.gson.annotations.SerializedName("value")
    public List<Float> mValue;
}
