/*
 * Reports touches on the mask around a floating page: onTouchEvent asks isOutside whether a touch
 * lies off the window and, if it does, calls dismissListener before the dialog's own touch
 * handling runs.
 */
package com.kwai.kds.krn.api.page;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.app.AppCompatDialog;

/** The dialog of a floating KRN page; a touch on the mask outside its window goes to dismissListener. */
public class KrnFloatingDialog extends AppCompatDialog {

    public interface MaskListener {
        void onMaskTouched();
    }

    public MaskListener dismissListener;

    public KrnFloatingDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dismissListener != null && isOutside(event)) {
            dismissListener.onMaskTouched();
        }
        return super.onTouchEvent(event);
    }

    private boolean isOutside(MotionEvent event) {
        // ACTION_OUTSIDE counts at once, with no position check.
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            return true;
        }
        if (event.getAction() != MotionEvent.ACTION_DOWN || getWindow() == null) {
            return false;
        }
        View decor = getWindow().getDecorView();
        int slop = ViewConfiguration.get(getContext()).getScaledWindowTouchSlop();
        int x = (int) event.getX();
        int y = (int) event.getY();
        // A down press counts only past the decor view's edges plus the window touch slop; with
        // slop 16 and a width of 1000, x 1020 is outside but x 1010 is not.
        return x < -slop || y < -slop || x > decor.getWidth() + slop || y > decor.getHeight() + slop;
    }
}
