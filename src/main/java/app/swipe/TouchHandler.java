/*
 * Single-method callback that takes a MotionEvent and a boolean and returns a boolean.
 */
package app.swipe;

import android.view.MotionEvent;

public interface TouchHandler {

    boolean handleEvent(MotionEvent event, boolean x);

}
