/*
 * Stateless Guava Function that returns a BubbleConfig's shadow radius; one shared INSTANCE is
 * enough because it holds no state.
 */
package com.kwai.feature.post.api.widget.bubble;

import com.google.common.base.Function;

/** Reads the bubble's ShadowRadius (dp) from its config. */
public final class ShadowRadiusMapper implements Function<GrowthBubbleConfig.BubbleConfig, Float> {
    public static final ShadowRadiusMapper INSTANCE = new ShadowRadiusMapper();

    @Override
    public Float apply(GrowthBubbleConfig.BubbleConfig config) {
        // A null config throws NullPointerException, and the float is autoboxed.
        return config.mShadowRadius;
    }
}
