package com.kuaishou.android.model.mix;

import java.io.Serializable;

/** How a commerce entry is shown: its business type. */
public class PlcEntryStyleInfo implements Serializable {

    public int mBizType;
}
