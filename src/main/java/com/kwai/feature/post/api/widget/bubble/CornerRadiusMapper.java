/*
 * Stateless Guava Function that returns a BubbleConfig's corner radius; one shared INSTANCE is
 * enough because it holds no state.
 */
package com.kwai.feature.post.api.widget.bubble;

import com.google.common.base.Function;

/** Reads the bubble's CornerRadius (dp) from its config. */
public final class CornerRadiusMapper implements Function<GrowthBubbleConfig.BubbleConfig, Float> {
    public static final CornerRadiusMapper INSTANCE = new CornerRadiusMapper();

    @Override
    public Float apply(GrowthBubbleConfig.BubbleConfig config) {
        // A null config throws NullPointerException, and the float is autoboxed.
        return config.mCornerRadius;
    }
}
