/*
 * Fans each touch event out to every registered TouchListener in list order.
 */
package app.groot.slide;

import android.view.MotionEvent;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TouchDispatcher implements TouchListener {
  /**
   * Copy-on-write lets listeners be added or removed during dispatch, while a running loop keeps
   * its snapshot.
   */
  @NonNull
  public final List<TouchListener> listeners = new CopyOnWriteArrayList<>();

  @Override
  public void onTouch(@NonNull MotionEvent ev) {
    for (TouchListener touchListener : listeners) {
      touchListener.onTouch(ev);
    }
  }
}
