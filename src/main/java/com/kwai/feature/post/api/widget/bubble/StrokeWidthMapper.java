/*
 * Stateless Guava Function that returns a BubbleConfig's stroke width; one shared INSTANCE is
 * enough since it holds no state.
 */
package com.kwai.feature.post.api.widget.bubble;

import com.google.common.base.Function;

/** Reads the bubble's StrokeWidth (dp) from its config. */
public final class StrokeWidthMapper implements Function<GrowthBubbleConfig.BubbleConfig, Float> {
    public static final StrokeWidthMapper INSTANCE = new StrokeWidthMapper();

    @Override
    public Float apply(GrowthBubbleConfig.BubbleConfig config) {
        // A null config throws NullPointerException, and the float is autoboxed.
        return config.mStrokeWidth;
    }
}
