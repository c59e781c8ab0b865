/*
 * Guava Function that casts its input to ChannelTemplateMeta and returns its mMainCoverInfo field;
 * other input types throw ClassCastException.
 */
package com.kwai.component.homepage_interface.channel.model;

import com.google.common.base.Function;

public final class MainCoverInfoFunction implements Function {

    public static final MainCoverInfoFunction INSTANCE = new MainCoverInfoFunction();

    @Override
    public final Object apply(Object obj) {
        return ((ChannelTemplateMeta) obj).mMainCoverInfo;
    }
}
