package com.kuaishou.android.model.ads;

import java.io.Serializable;

/** The advertisement of an ad feed item. */
public class PhotoAdvertisement implements Serializable {

    /** The group the ad was delivered through. */
    public enum AdGroup {
        UNKNOWN
    }

    public AdGroup mAdGroup = AdGroup.UNKNOWN;
}
