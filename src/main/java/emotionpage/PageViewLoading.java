package emotionpage;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/** Page of a tab whose content is still loading: a centred progress spinner. */
public class PageViewLoading extends PageView {
    @Override
    public View onCreateView(ViewGroup container) {
        FrameLayout frame = new FrameLayout(container.getContext());
        frame.addView(new ProgressBar(container.getContext()),
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return frame;
    }
}
