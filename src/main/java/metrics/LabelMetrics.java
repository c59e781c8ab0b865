package metrics;

import android.content.Context;

import com.kuaishou.llcrm.R;

/** Sizes of the ad label drawn after feed text. */
public final class LabelMetrics {

    private LabelMetrics() {
    }

    /** The gap kept around the ad label, in pixels. */
    public static int getPadding(Context context) {
        return context.getResources().getDimensionPixelSize(R.dimen.ad_label_padding);
    }
}
