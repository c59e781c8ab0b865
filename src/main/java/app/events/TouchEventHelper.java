/*
 * Sends a MotionEvent to the native-gesture handler of the root view that RootViews finds for a
 * given view.
 */
package app.events;

import android.view.MotionEvent;
import android.view.View;

import com.kwai.robust.PatchProxy;

import viewroot.RootViews;

public class TouchEventHelper {
  public static void dispatchTouchEvent(View view, MotionEvent event) {
    if (PatchProxy.applyVoidTwoRefs(view, event, null, TouchEventHelper.class, "1")) {
      return;
    }

    // RootViews.of(view) must resolve a root for this view, because the result is used without a
    // check.
    RootViews.of(view).onNativeGesture(event);
  }
}
