package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

/**
 * App bar behaviour of the multi-tab page: reports when the header starts and stops moving and
 * when the user drags it, and can refuse nested scrolls from the tab pages
 * (setNestedScrollDisabled).
 */
public class KrnMultiTabBehavior extends AppBarLayout.Behavior {
    public interface StateListener {
        void onStateChanged(boolean idle);
    }

    public interface DragListener {
        void onDragChanged(boolean dragging);
    }

    private StateListener stateListener;
    private DragListener dragListener;
    private boolean nestedScrollDisabled;

    public KrnMultiTabBehavior() {
    }

    public KrnMultiTabBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the listener told when the header starts or stops moving. */
    public void setStateListener(StateListener listener) {
        this.stateListener = listener;
    }

    /** Sets the listener told when a drag by touch starts or ends. */
    public void setDragListener(DragListener listener) {
        this.dragListener = listener;
    }

    /** With true, scrolling inside the tab pages no longer moves the header. */
    public void setNestedScrollDisabled(boolean disabled) {
        this.nestedScrollDisabled = disabled;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout parent, @NonNull AppBarLayout child,
            @NonNull View directTargetChild, View target, int nestedScrollAxes, int type) {
        if (nestedScrollDisabled) {
            return false;
        }
        boolean started = super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
        if (started) {
            if (stateListener != null) {
                stateListener.onStateChanged(false);
            }
            if (type == ViewCompat.TYPE_TOUCH && dragListener != null) {
                dragListener.onDragChanged(true);
            }
        }
        return started;
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int type) {
        super.onStopNestedScroll(coordinatorLayout, abl, target, type);
        if (type == ViewCompat.TYPE_TOUCH && dragListener != null) {
            dragListener.onDragChanged(false);
        }
        if (stateListener != null) {
            stateListener.onStateChanged(true);
        }
    }
}
