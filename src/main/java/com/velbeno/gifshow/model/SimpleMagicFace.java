package com.velbeno.gifshow.model;

import java.io.Serializable;

/** The plain form of a magic face (effect). */
public class SimpleMagicFace implements Serializable {
    public String mId;
    public String mName;

    /** The full magic face with this face's id and name. */
    public MagicEmoji.MagicFace toMagicFace() {
        MagicEmoji.MagicFace face = new MagicEmoji.MagicFace();
        face.mId = mId;
        face.mName = mName;
        return face;
    }
}
