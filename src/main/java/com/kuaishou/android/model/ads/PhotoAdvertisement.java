package com.kuaishou.android.model.ads;

import java.io.Serializable;

/** The advertisement of an ad feed item. */
public class PhotoAdvertisement implements Serializable {

    /** The group the ad was delivered through. */
    public enum AdGroup {
        UNKNOWN
    }

    /** The brand shown with a search ad. */
    public static class SearchBrandInfo implements Serializable {
    }

    /** The goods a live ad shows. */
    public static class LiveGoodsInfo implements Serializable {
    }

    /** One tracking link of the ad. */
    public static class Track implements Serializable {
    }

    /** The video a pop-show (magic video) ad plays. */
    public static class PopShowVideoInfo implements Serializable {
    }

    public AdGroup mAdGroup = AdGroup.UNKNOWN;
}
