/*
 * Finishes the given Activity on any click, whichever view sent the event.
 */
package app.webview.click;

import android.app.Activity;
import android.view.View;

public final class FinishActivityClickListener implements View.OnClickListener {
  public final Activity activity;

  public FinishActivityClickListener(Activity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
      activity.finish();
  }
}
