/*
 * Two filter kinds; SerializedName pins their Gson JSON names to the constant names.
 */
package com.kuaishou.eve.packageinfo.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public enum FilterType {
    @SerializedName("EXECUTABLE")
    EXECUTABLE,
    @SerializedName("MATCHER")
    MATCHER
}
