/*
 * Watches each gesture from its down point. Once the finger has moved downward past the touch
 * slop, while a listener is set and no descendant can scroll up, it takes the gesture from its
 * children. From then on, moves go to onDrag and up or cancel goes to onRelease, each with the
 * offset from the down point. The dragging flag carries this state from onInterceptTouchEvent to
 * onTouchEvent. It is cleared on each new down and on release.
 */
package com.velbeno.gifshow.detail.jalratra;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * A layout the user can drag down by a vertical swipe that its scrolling children do not take
 * (none of them can scroll up); the drag listener gets the offset while dragging and on release.
 */
public class NestedParentRelativeLayout extends RelativeLayout {

    public interface OnDragListener {
        void onDrag(float dy);

        void onRelease(float dy);
    }

    private final int touchSlop;
    private OnDragListener dragListener;
    private float downY;
    private boolean dragging;

    public NestedParentRelativeLayout(Context context) {
        this(context, null);
    }

    public NestedParentRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnDragListener(OnDragListener listener) {
        dragListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive dy means the finger is below where it went down.
                float dy = event.getY() - downY;
                // Example: with a slop of 24 and dy of 30, a drag starts only if no child list can
                // scroll up. If a list is scrolled partway, it keeps the swipe.
                if (dragListener != null && dy > touchSlop && !canChildScrollUp(this)) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        // Once true, intercepting sends the rest of the gesture to onTouchEvent instead of the
        // children.
        return dragging || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without an active drag, touches are handled as a plain RelativeLayout would.
        if (!dragging || dragListener == null) {
            return super.onTouchEvent(event);
        }
        // dy can turn negative if the finger returns above the down point. It is passed on as is.
        float dy = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                dragListener.onDrag(dy);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Cleared before notifying, so the next gesture must pass the slop check again.
                dragging = false;
                dragListener.onRelease(dy);
                return true;
            default:
                // Other actions, such as extra pointers, are consumed while dragging.
                return true;
        }
    }

    private static boolean canChildScrollUp(View view) {
        // This layout type and views without a parent are skipped in their own check. Their
        // children are still searched below.
        if (view.canScrollVertically(-1) && view.getParent() != null && !(view instanceof NestedParentRelativeLayout)) {
            return true;
        }
        // Depth-first search: any descendant that can scroll up blocks the drag.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canChildScrollUp(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
