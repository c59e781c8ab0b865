/*
 * Runnable that sends a progress fraction and its label to a ProgressFragment's sector view and
 * percent text.
 */
package app.fragment.helper;

import com.velbeno.gifshow.fragment.ProgressFragment;
import com.velbeno.gifshow.widget.SectorProgressView;

import java.util.Objects;

public final class ProgressPercentTask implements Runnable {
    public final ProgressFragment fragment;
    public final float percent;
    public final String text;

    public ProgressPercentTask(ProgressFragment progressfragment, float f, String s) {
        fragment = progressfragment;
        percent = f;
        text = s;
    }

    @Override
    public final void run() {
        ProgressFragment progressfragment = fragment;
        float f = percent;
        String s = text;
        int i = ProgressFragment.HIT_SLOP_NEAR;
        Objects.requireNonNull(progressfragment);
        // Any Throwable thrown by the view updates is swallowed here, so it never reaches the code
        // that runs this task.
        try {
            SectorProgressView sectorprogressview = progressfragment.progressView;
            // With no progress view both updates are skipped, so the label is never changed on its
            // own.
            if (sectorprogressview != null) {
                // The fraction is scaled to a percentage: 0.42 becomes 42.
                sectorprogressview.setPercent(100F * f);
                progressfragment.percentText.setText(s);
            }
        } catch (Throwable throwable1) {
        }
    }
}
