package com.kwai.feature.post.api.widget.bubble;

import com.google.common.base.Function;

/** Reads the background colour resource from the background config. */
public final class BackgroundColorMapper implements Function<GrowthBubbleConfig.BackgroundConfig, Integer> {
    public static final BackgroundColorMapper INSTANCE = new BackgroundColorMapper();

    @Override
    public Integer apply(GrowthBubbleConfig.BackgroundConfig config) {
        return config.mColorRes;
    }
}
