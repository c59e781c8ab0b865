package com.kwai.component.homepage_interface.channel.model;

import le.i_2;

public final class MainCoverInfoFunction implements i_2 {

    public static final MainCoverInfoFunction INSTANCE = new MainCoverInfoFunction();

    @Override
    public final Object apply(Object obj) {
        // Casts without a check, so any argument that is not a ChannelTemplateMeta throws
        // ClassCastException.
        return ((ChannelTemplateMeta) obj).mMainCoverInfo;
    }
}
