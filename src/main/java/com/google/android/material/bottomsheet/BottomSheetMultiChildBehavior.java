package com.google.android.material.bottomsheet;

import android.view.View;

/**
 * Bottom sheet behavior whose sheet is one of several children; a touch outside the sheet goes to
 * its outside-touch listener.
 */
public class BottomSheetMultiChildBehavior<V extends View> extends BottomSheetBehavior<V> {

    public OutsideTouchListener outsideTouchListener;

    /** Hears a touch outside the sheet. */
    public interface OutsideTouchListener {
        void onOutsideTouch();
    }
}
