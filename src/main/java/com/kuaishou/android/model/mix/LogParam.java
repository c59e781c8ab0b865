/*
 * Plain holder for three public fields, mapped to the JSON keys authorId, appletPage and prsid;
 * its after-deserialize hook does nothing.
 */
package com.kuaishou.android.model.mix;

import com.google.gson.annotations.SerializedName;

import serialization.PostDeserializable;

import java.io.Serializable;

public class LogParam implements Serializable, PostDeserializable {
    @SerializedName("authorId")
    public long mAuthorId;
    @SerializedName("appletPage")
    public String mAppletPage;
    @SerializedName("prsid")
    public String mPrsid;

    @Override
    public void afterDeserialize() {
    }
}
