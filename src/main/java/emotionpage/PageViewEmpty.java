package emotionpage;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Page of a tab that has nothing to show. */
public class PageViewEmpty extends PageView {
    @Override
    public View onCreateView(ViewGroup container) {
        return new FrameLayout(container.getContext());
    }
}
