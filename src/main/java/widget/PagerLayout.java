package widget;

import android.content.Context;
import android.view.ViewGroup;

/** Layout of the slide pager's pages; each page's params carry its share of the pager width. */
public abstract class PagerLayout extends ViewGroup {
    public PagerLayout(Context context) {
        super(context);
    }

    public static class LayoutParams extends ViewGroup.LayoutParams {
        public float widthFactor = 0F;

        public LayoutParams() {
            super(MATCH_PARENT, MATCH_PARENT);
        }
    }
}
