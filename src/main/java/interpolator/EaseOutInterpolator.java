package interpolator;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/** Ease-out timing: starts fast and slows to the end, as the cubic curve (0, 0, 0.58, 1). */
public class EaseOutInterpolator implements Interpolator {
    public final Interpolator curve = new PathInterpolator(0f, 0f, 0.58f, 1f);

    @Override
    public float getInterpolation(float input) {
        return curve.getInterpolation(input);
    }
}
