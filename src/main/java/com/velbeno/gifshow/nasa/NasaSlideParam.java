package com.velbeno.gifshow.nasa;

/**
 * Parameters of a slide (vertical feed) page: which top buttons it shows and where it was opened from.
 */
public class NasaSlideParam {
    public boolean mEnableCameraButton = true;
    public boolean mEnableSearchButton = true;
    public boolean mEnableFollowSlidePymiV2;
    public boolean mFollowNasaDetail;
    public boolean mFromLocal;
    public String mFromPageName;
    public String mEntrySource;
    public String mAssociatedTagName;

    public boolean isFollowNasaDetail() {
        return mFollowNasaDetail;
    }

    public boolean isFromLocal() {
        return mFromLocal;
    }
}
