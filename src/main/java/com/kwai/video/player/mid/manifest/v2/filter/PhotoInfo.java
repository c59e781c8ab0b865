package com.kwai.video.player.mid.manifest.v2.filter;

import java.io.Serializable;

/** What a manifest filter knows of the photo: its ad group and business type. */
public class PhotoInfo implements Serializable {

    public final int adGroup;
    public final int bizType;

    public PhotoInfo(int adGroup, int bizType) {
        this.adGroup = adGroup;
        this.bizType = bizType;
    }
}
