/*
 * Touch listener that consumes every event; only action 1 can lead to a click on the overlay, and
 * only when the touch falls outside the nested content.
 */
package app.comment.panel;

import android.view.MotionEvent;
import android.view.View;

import com.kuaishou.llcrm.R;
import com.kwai.component.tabs.panel.TabsPanelHostFragment;

import device.DeviceFeatures;

public final class PanelOutsideTouchListener implements View.OnTouchListener {

  public final View overlay;

  public PanelOutsideTouchListener(View overlay) {
    this.overlay = overlay;
  }

  @Override public final boolean onTouch(View view, MotionEvent event) {
    View parent = overlay;
    if (event.getAction() != 1) {
      return true;
    }
    View nested = parent.findViewById(R.id.content_nest);
    // Example: content top 300; a release at y 200 clicks, while one at y 500 clicks only on a
    // large screen with the side panel enabled and x left of the content.
    if (event.getY() > nested.getTop()) {
      if (DeviceFeatures.isLargeScreen() && DeviceFeatures.isSidePanelEnabled()) {
        if (event.getX() < nested.getLeft()) {
          parent.performClick();
        }
      }
    } else {
      parent.performClick();
    }
    return true;
  }
}
