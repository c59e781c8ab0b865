package com.velbeno.gifshow.entity;

/**
 * What the user was looking at before opening the camera.
 */
public class QPreInfo {
    public String mPreExpTag;
    public String mPrePhotoId;
    public int mPrePhotoIndex;
    /** The author's user id as text. */
    public String mPreUserId;
    public String mPreLLSId;
    public boolean mLiveStream;
}
