/*
 * Plain data holder for a growth bubble's look, filled field by field. The two getters turn the
 * background part into what a GradientDrawable takes, colour ints and an Orientation, and fall
 * back when parts are missing.
 */
package com.kwai.feature.post.api.widget.bubble;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/** Growth bubble settings: bubble shape (sizes in dp) and background colours. */
public class GrowthBubbleConfig {
    public boolean mIsAdjustScreenSize;
    public BubbleConfig mBubbleConfig;
    public BackgroundConfig mBackgroundConfig;

    public static class BubbleConfig {
        public int mDirection;
        public float mCornerRadius;
        public float mStrokeWidth;
        public float mShadowRadius;
        public float mShadowOffset;
    }

    public static class BackgroundConfig {
        public int mColorRes;
        public String[] mGradientColors;
        public int mGradientOrientation;
    }

    /** The gradient colours parsed from the config, or null when none are given. */
    public int[] getBackgroundColors() {
        if (mBackgroundConfig == null || mBackgroundConfig.mGradientColors == null
                || mBackgroundConfig.mGradientColors.length == 0) {
            return null;
        }
        String[] colors = mBackgroundConfig.mGradientColors;
        // A single colour is doubled so the gradient always gets at least two stops, which draws
        // as a flat fill of that colour.
        int[] result = new int[colors.length == 1 ? 2 : colors.length];
        for (int i = 0; i < result.length; i++) {
            // The clamp only matters in the doubled case, where index 1 reads entry 0;
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
            result[i] = Color.parseColor(colors[Math.min(i, colors.length - 1)]);
        }
        return result;
    }

    public GradientDrawable.Orientation getBackgroundGradientOrientation() {
        GradientDrawable.Orientation[] all = GradientDrawable.Orientation.values();
        // The index is the enum's declaration position, and a missing background config uses 0,
        // the first constant.
        int index = mBackgroundConfig == null ? 0 : mBackgroundConfig.mGradientOrientation;
        // Out-of-range indexes, e.g. -1 or one past the last constant, fall back to LEFT_RIGHT.
        return index >= 0 && index < all.length ? all[index] : GradientDrawable.Orientation.LEFT_RIGHT;
    }
}
