package ui.widget2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.kwai.yoda.model.ButtonParams;

/**
 * Title bar base whose subclasses decide where buttons and title go and how a button is taken off.
 */
public abstract class TitleBarLayout extends RelativeLayout{
    public TitleBarLayout(Context context) {
        super(context);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TitleBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Positions come from ButtonParams.PositionId.
     */
    public abstract void attachButton(ButtonParams.PositionId position, View button);
    public abstract void setBackButton(View button);
    public abstract void setPageTitle(View title);
}
