package com.kuaishou.android.model.music;

/** The source kind of a music item. */
public enum MusicType {
    UNKNOWN(0);

    /** The value the server and the logs use for the kind. */
    public final int mValue;

    MusicType(int value) {
        mValue = value;
    }
}
