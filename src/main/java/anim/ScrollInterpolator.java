package anim;

import android.view.animation.Interpolator;

/**
 * Long list scrolls: fast at first, easing out strongly towards the end.
 */
public class ScrollInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        float rest = 1f - input;
        return 1f - rest * rest * rest * rest * rest;
    }
}
