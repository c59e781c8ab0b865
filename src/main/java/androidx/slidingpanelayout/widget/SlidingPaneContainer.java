package androidx.slidingpanelayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.util.HashSet;
import java.util.Set;

/**
 * The app's SlidingPaneLayout for the side menu. Sliding by touch can be switched off per source
 * (it stays off while any source has switched it off); while it is off the layout does not take
 * touches from its children, and its own onTouchEvent answers the value set with
 * setDisableReturnValue. Opening and closing in code always works.
 */
public class SlidingPaneContainer extends SlidingPaneLayout {

    private final Set<Integer> disabledSources = new HashSet<>();
    private boolean disableReturnValue = true;

    public SlidingPaneContainer(Context context) {
        super(context);
    }

    public SlidingPaneContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingPaneContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * What onTouchEvent returns while sliding is switched off: true keeps the touch, false lets it
     * go to the views behind.
     */
    public void setDisableReturnValue(boolean value) {
        disableReturnValue = value;
    }

    /**
     * Switches sliding by touch on or off for one source.
     */
    public void setSlideEnabled(boolean enabled, int source) {
        if (enabled) {
            disabledSources.remove(source);
        } else {
            disabledSources.add(source);
        }
    }

    /**
     * True while no source has switched sliding off.
     */
    public boolean isSlideEnabled() {
        return disabledSources.isEmpty();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isSlideEnabled()) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isSlideEnabled()) {
            return disableReturnValue;
        }
        return super.onTouchEvent(ev);
    }
}
