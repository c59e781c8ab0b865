/*
 * Lets a caller fill the left, centre and right TextView together.
 */
package app.ui.text;

import android.widget.TextView;

/**
 * 更新三个Text ui.
 */
public interface TextViewsUpdater {
  void update(TextView lTv, TextView centerTv, TextView rTv);
}
