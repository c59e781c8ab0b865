package app.comment.panel;

import android.app.Activity;

/**
 * Supplies a vertical offset for the panel within an activity.
 */
public interface PanelOffsetProvider {

  int getPanelOffset(Activity activity);
}
