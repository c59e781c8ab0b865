package swipeback;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.velbeno.gifshow.widget.SwipeLayout;

/**
 * The layout a web page's window content is moved into, so the page can be swiped away (its
 * touches go through SwipeLayout's interceptor); it keeps the activity and the content it holds.
 */
public class SwipeBackLayout extends SwipeLayout {
    public Activity activity;
    public View contentView;

    public SwipeBackLayout(Context context) {
        super(context);
    }

    public void setContentView(View contentView) {
        this.contentView = contentView;
    }

    /** Turns the swipe on or off: SwipeLayout leaves the touches alone while disabled. */
    public void setSwipeBackEnable(boolean enable) {
        setEnabled(enable);
    }
}
