package com.kuaishou.android.model.music;

/** The source kind of a music item. */
public enum MusicType {
}
