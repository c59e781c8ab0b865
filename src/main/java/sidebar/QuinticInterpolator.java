/*
 * Ease-out curve (v-1)^5+1 where 0 maps to 0 and 1 maps to 1, while 0.5 already reaches 0.96875,
 * so motion starts fast and slows near the end.
 */
package sidebar;

import android.view.animation.Interpolator;

/**
 * 五次方缓出插值器
 */
public final class QuinticInterpolator implements Interpolator {

    public static final QuinticInterpolator INSTANCE = new QuinticInterpolator();

    public QuinticInterpolator() {
    }

    @Override
    public final float getInterpolation(float v) {
        float input = v - 1.0f;
        return input * input * input * input * input + 1.0f;
    }
}
