/*
 * Stateless Guava Function that returns a BubbleConfig's shadow offset; one shared INSTANCE is
 * enough because it holds no state.
 */
package com.kwai.feature.post.api.widget.bubble;

import com.google.common.base.Function;

/** Reads the bubble's ShadowOffset (dp) from its config. */
public final class ShadowOffsetMapper implements Function<GrowthBubbleConfig.BubbleConfig, Float> {
    public static final ShadowOffsetMapper INSTANCE = new ShadowOffsetMapper();

    @Override
    public Float apply(GrowthBubbleConfig.BubbleConfig config) {
        // A null config throws NullPointerException, and the float is autoboxed.
        return config.mShadowOffset;
    }
}
