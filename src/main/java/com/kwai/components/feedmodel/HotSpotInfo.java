/*
 * Holds the recoReason string and a nullable Long mWordId. SerializedName sets their JSON keys,
 * and the class is Serializable under a fixed serialVersionUID.
 */
package com.kwai.components.feedmodel;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class HotSpotInfo implements Serializable {
    public static final long serialVersionUID = 5765724595690335498L;

    @SerializedName("recoReason")
    public String recoReason;

    @SerializedName("wordId")
    public Long mWordId;

}
