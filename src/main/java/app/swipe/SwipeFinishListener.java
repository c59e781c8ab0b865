/*
 * A SwipeHandler that is always enabled, ignores drag progress and finishes its activity when the
 * finger is released.
 */
package app.swipe;

import android.app.Activity;
import android.view.MotionEvent;

/**
 * Adapter for {@link SwipeHandler} that just finishes the activity
 */
public class SwipeFinishListener extends SwipeHandler {
    //待退出的页面
    public Activity activity;
    public SwipeFinishListener(Activity activity) {
        this.activity = activity;
    }

    //以此为条件，决定之前实现的sliding是否生效
    @Override
    public boolean isEnabled() {
        return true;
    }


    @Override
    public void onDrag(float overScrollPercent, float overSrcollPixels, MotionEvent e) {
        //此处为空
    }

    //松手时直接退出该页面
    @Override
    public void onRelease(boolean slidingOverThreshold, float percent, float velocityX, MotionEvent e, boolean slidingOver, float contentViewWidth, float dragOrder) {
        // Finishes on every release, whether or not the drag passed the threshold or slidingOver
        // is set.
        activity.finish();
    }
}
