package com.kwai.feature.api.feed.detail.router;

import com.velbeno.gifshow.entity.QPhoto;

import java.io.Serializable;

/** What a photo detail page is opened with. */
public class PhotoDetailParam implements Serializable {
    public QPhoto mPhoto;
    public DetailCommonParam mDetailCommonParam;
    public DetailDanmakuParam mDetailDanmakuParam;
}
