/*
 * Extends the sheet behaviour with a list of callbacks, a drag switch and a minimum top offset for
 * the expanded sheet. Each constructor sets one dispatcher on the parent, and it passes every
 * state change and slide to the list. The drag switch is checked before touch and nested-scroll
 * events reach the parent. The offset is applied after each parent layout by raising the offsets
 * the parent computed.
 */
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The KRN bottom sheet with what the material behaviour of this build lacks: several callbacks, a switch
 * for dragging, and a top offset the expanded sheet keeps from its parent.
 */
public class FixedBottomSheetBehavior<V extends View> extends KrnBottomSheetBehavior<V> {
    /**
     * Copy-on-write, so a callback may add or remove callbacks during a dispatch; the loop keeps
     * the snapshot it began with.
     */
    private final List<BottomSheetCallback> callbacks = new CopyOnWriteArrayList<>();
    private boolean draggable = true;
    private int expandedOffset;

    public FixedBottomSheetBehavior() {
        // Without this the list is never called, because the parent would hold no dispatcher.
        installDispatcher();
    }

    public FixedBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        installDispatcher();
    }

    /** The behaviour of a child of a CoordinatorLayout. */
    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehavior<V> from(V view) {
        // Returns any BottomSheetBehavior, not only this class, so callers must check and cast; a
        // null behavior fails instanceof and throws.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof BottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
        }
        return (BottomSheetBehavior<V>) behavior;
    }

    private void installDispatcher() {
        // Must call super: this class's override would clear the list and put the dispatcher into
        // it, leaving the parent with no callback.
        super.setBottomSheetCallback(new BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                for (BottomSheetCallback callback : callbacks) {
                    callback.onStateChanged(bottomSheet, newState);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                for (BottomSheetCallback callback : callbacks) {
                    callback.onSlide(bottomSheet, slideOffset);
                }
            }
        });
    }

    public void addBottomSheetCallback(BottomSheetCallback callback) {
        // Null and a callback already present (by equals) are ignored, so a listener added twice
        // is told once.
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removeBottomSheetCallback(BottomSheetCallback callback) {
        callbacks.remove(callback);
    }

    /** Replaces every callback by the given one (none for null). */
    @Override
    public void setBottomSheetCallback(BottomSheetCallback callback) {
        // Clearing first makes this a replace; the dispatcher stays on the parent even when the
        // list ends empty.
        callbacks.clear();
        addBottomSheetCallback(callback);
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public boolean isDraggable() {
        return draggable;
    }

    /** The expanded sheet's top stays at least offset pixels below its parent's top. */
    public void setExpandedOffset(int offset) {
        // Negative values become 0; with no sheet view yet, the value waits for the next layout.
        expandedOffset = Math.max(0, offset);
        V child = viewRef == null ? null : viewRef.get();
        if (child != null) {
            child.requestLayout();
        }
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        boolean handled = super.onLayoutChild(parent, child, layoutDirection);
        // Example: with fitToContentsOffset 120, expandedOffset 200, collapsedOffset 150 and the
        // sheet expanded at top 120, both offsets become 200 and the child moves down 80.
        if (expandedOffset > fitToContentsOffset) {
            fitToContentsOffset = expandedOffset;
            collapsedOffset = Math.max(collapsedOffset, fitToContentsOffset);
            if (getState() == STATE_EXPANDED) {
                ViewCompat.offsetTopAndBottom(child, fitToContentsOffset - child.getTop());
            }
        }
        return handled;
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        return draggable && super.onInterceptTouchEvent(parent, child, event);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        // Skipping super also skips the velocity tracking in KrnBottomSheetBehavior, so
        // getYVelocity keeps its older value.
        return draggable && super.onTouchEvent(parent, child, event);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild,
            View target, int axes, int type) {
        return draggable && super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
    }
}
