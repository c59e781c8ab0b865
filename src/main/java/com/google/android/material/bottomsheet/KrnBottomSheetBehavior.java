package com.google.android.material.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * The KRN half-screen sheet's behaviour: a bottom sheet that also keeps the vertical speed
 * (pixels per second, positive downwards) of the last drag, so a fast fling can close the page.
 */
public class KrnBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {
    private VelocityTracker velocityTracker;
    private float yVelocity;

    public KrnBottomSheetBehavior() {
    }

    public KrnBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Speed of the last drag when it was let go. */
    public float getYVelocity() {
        return yVelocity;
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || velocityTracker == null) {
            if (velocityTracker != null) {
                velocityTracker.recycle();
            }
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            velocityTracker.computeCurrentVelocity(1000);
            yVelocity = velocityTracker.getYVelocity();
        }
        return super.onTouchEvent(parent, child, event);
    }
}
