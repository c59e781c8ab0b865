package com.kuaishou.android.model.music;

/** The source kind of a music item. */
public enum MusicType {
    /** A music of no known source. */
    UNKNOWN(0);

    public final int mValue;

    MusicType(int value) {
        mValue = value;
    }
}
