/*
 * Declares a single callback that receives a non-null MotionEvent.
 */
package app.groot.slide;

import android.view.MotionEvent;

import androidx.annotation.NonNull;

public interface TouchListener {
  void onTouch(@NonNull MotionEvent ev);
}
