/*
 * Holds one list of integers mapped to the JSON key hasCommodityPicIndexes, and is
 * Java-serializable with a fixed serialVersionUID.
 */
package com.kuaishou.android.model.mix;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MMUSimilarSearchInfo implements Serializable {
    public static final long serialVersionUID = -1754196552787494957L;
    @SerializedName("hasCommodityPicIndexes")
    public List<Integer> mHasCommodityPicIndexes;
}
