package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A reward-panel cell (a coin level or gift) that shows whether it is the selected one. */
public class SelectableView extends FrameLayout {
    public SelectableView(Context context) {
        super(context);
    }

    public SelectableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
