/*
 * Holds the shared easing curve for bottom sheet animations; the class cannot be instantiated.
 */
package com.velbeno.gifshow.bottom.sheet;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

/**
 * Timing of bottom sheet animations.
 */
public final class BottomSheetAnimations {

    /**
     * A factor of 2 decelerates more strongly than the default factor of 1, so motion starts fast
     * and eases out more sharply.
     */
    public static final Interpolator INTERPOLATOR = new DecelerateInterpolator(2f);

    private BottomSheetAnimations() {
    }
}
