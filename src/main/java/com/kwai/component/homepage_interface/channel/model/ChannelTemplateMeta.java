package com.kwai.component.homepage_interface.channel.model;

import com.google.gson.annotations.SerializedName;
import com.kuaishou.android.model.mix.CoverMeta;

import java.io.Serializable;

/** The server template meta of a channel feed item; MainCoverInfoFunction reads its main cover. */
public class ChannelTemplateMeta implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("mainCoverInfo")
    public CoverMeta mMainCoverInfo;
}
