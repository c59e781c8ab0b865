package com.kwai.feature.api.live.service.basic.model;

import com.velbeno.gifshow.entity.QPreInfo;

import java.io.Serializable;

/**
 * What a live playback page is opened with.
 */
public class LivePlaybackParam implements Serializable {
    public QPreInfo mPreInfo;
}
