/*
 * Maps a pull amount to a damped offset capped by the display's maximum pull offset, which is read
 * once in the constructor.
 */
package app.refresh;

import android.content.Context;

public class DampedPullResistance implements PullResistance {
    public final float baseFactor;

    public DampedPullResistance(@androidx.annotation.NonNull Context context) {
        this.baseFactor = display.DisplayUtils.getMaxPullOffset(context);
    }

    // Starts at 0 and grows towards baseFactor without ever reaching it.
    @Override
    public float resist(float percentage, float pullDistance) {
        // For example, with baseFactor 100 and percentage 100 the result is 100 - 20000/300, about
        // 33.3.
        return baseFactor - (baseFactor * baseFactor * 2.0f) / (percentage + baseFactor * 2.0f);
    }
}
