package com.kuaishou.android.model.mix;

import java.io.Serializable;

/** The commerce entry of a feed item. */
public class DalteNia implements Serializable {

    public PlcEntryStyleInfo mPlcEntryStyleInfo;
    public int mLikeCount;

    public int getLikeCount() {
        return mLikeCount;
    }
}
