package com.google.android.material.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import navbar.LockSlideStatusInfo;

/**
 * The slide-to-full-screen KRN sheet's behaviour: JS may lock the sheet at a state, where it cannot be
 * dragged until unlocked.
 */
public class KrnBottomSheetBehavior2<V extends View> extends FixedBottomSheetBehavior<V> {
    private boolean draggableWhenUnlocked = true;
    private boolean locked;

    public KrnBottomSheetBehavior2() {
    }

    public KrnBottomSheetBehavior2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setDraggable(boolean draggable) {
        draggableWhenUnlocked = draggable;
        super.setDraggable(draggable && !locked);
    }

    /** Locks the sheet at the info's state (when it names one), or unlocks it; gives 1. */
    public int lockSlideStatus(LockSlideStatusInfo info) {
        locked = info != null && info.mLock;
        if (locked && info.mStatus > 0) {
            setState(info.mStatus);
        }
        super.setDraggable(draggableWhenUnlocked && !locked);
        return 1;
    }

    public boolean isLocked() {
        return locked;
    }
}
