/*
 * Deferred orientation handler: when landscape adaptation is enabled and the new configuration is
 * landscape, it re-dispatches the panel's current layout metrics with scale 0 and source 2.
 */
package app.comment.panel;

import android.content.res.Configuration;

import com.kwai.component.tabs.panel.TabsPanelHostFragment;

import device.DeviceFeatures;

import java.util.Objects;

public final class PanelOrientationRunnable implements Runnable {

  public final TabsPanelHostFragment fragment;
  public final Configuration newConfig;

  public PanelOrientationRunnable(TabsPanelHostFragment fragment, Configuration newConfig, int unused) {
    this.fragment = fragment;
    this.newConfig = newConfig;
  }

  @Override public final void run() {
    TabsPanelHostFragment f = fragment;
    Configuration config = newConfig;
    // A null fragment fails here with NullPointerException before any feature check.
    Objects.requireNonNull(f);
    if (DeviceFeatures.isLandscapeAdaptEnabled()) {
      boolean landscape = config.orientation == 2;
      if (landscape) {
        // Metrics are read from the controller when the task runs, not when it was created.
        PanelMetrics metrics = f.panelController.getMetrics();
        f.dispatchPanelLayout(metrics.offsetY, metrics.height, metrics.padding, 0.0f, 2);
      }
    }
  }
}
