package com.velbeno.gifshow.entity;

/** A photo or video of the feed. */
public class QPhoto {
    public String mPhotoId;

    public String getPhotoId() {
        return mPhotoId;
    }
}
