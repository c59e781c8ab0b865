package app.timeline;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Slider beside the album's asset list: one time per list position; the thumb stands at the
 * shown position along a track as high as the list.
 */
public class TimelineSlider extends View {
    private final List<Long> times = new ArrayList<>();
    private int position;

    public TimelineSlider(Context context, int position, List<Long> times) {
        super(context);
        this.position = position;
        this.times.addAll(times);
    }

    public void setPosition(int position) {
        this.position = position;
        refresh();
    }

    /** Makes the track as high as the list beside it. */
    public void setHeight(int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height);
        } else {
            params.height = height;
        }
        setLayoutParams(params);
    }

    public void refresh() {
        requestLayout();
        invalidate();
    }
}
