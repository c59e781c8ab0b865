/*
 * Runnable that, when executed, applies its stored FrameLayout.LayoutParams to the val$a target
 * held by a MapMarker$Resizer$Task.
 */
package coverview;

import android.widget.FrameLayout;

public final class LayoutParamsRunnable implements Runnable {
    public final MapMarker$Resizer$Task holder;
    public final FrameLayout.LayoutParams params;

    public LayoutParamsRunnable(MapMarker$Resizer$Task task, FrameLayout.LayoutParams layoutParams) {
        this.holder = task;
        this.params = layoutParams;
    }

    @Override
    public final void run() {
        this.holder.val$a.setLayoutParams(this.params);
    }
}
