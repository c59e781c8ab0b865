/*
 * Declares per-view scheduling and cancelling of measure and layout tasks, plus cancelling
 * everything.
 */
package app.groot.slide;

import android.view.View;

public interface MeasureScheduler {
  void submitMeasure(View view, MeasureTask task);
  void cancelMeasure(View view);
  void submitLayout(View view, LayoutTask task);
  void cancelLayout(View view, boolean runImmediate);
  void cancelAll();
}
