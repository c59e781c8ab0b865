/*
 * Declares a callback that receives an Android MotionEvent and returns nothing.
 */
package ui.tabs2;

import android.view.MotionEvent;

public interface TouchListener {

    public void onTouch(MotionEvent event);
}
