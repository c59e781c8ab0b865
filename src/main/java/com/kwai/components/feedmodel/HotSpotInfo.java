package com.kwai.components.feedmodel;

import java.io.Serializable;

import xe.c_2;

/**
 * Field values travel three ways: as a Serializable object, through the Parcelable wrapper and
 * through the JSON adapter, so a new field must be added to each.
 */
public class HotSpotInfo implements Serializable {
    public static final long serialVersionUID = 5765724595690335498L;

    @c_2("recoReason")
    public String recoReason;

    @c_2("wordId")
    public Long mWordId;

}
