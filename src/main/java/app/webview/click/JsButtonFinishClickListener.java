/*
 * Handles a page button that can notify the JS event callback and then always closes the Activity.
 */
package app.webview.click;

import android.app.Activity;
import android.view.View;

import com.velbeno.gifshow.webview.jsmodel.ui.JsPageButtonParams;
import com.velbeno.gifshow.webview.view.WebViewActionBarManager.JsEventCallback;

import util.StringUtils;

public final class JsButtonFinishClickListener implements View.OnClickListener {
  public final JsPageButtonParams params;
  public final JsEventCallback callback;
  public final Activity activity;

  public JsButtonFinishClickListener(JsPageButtonParams params, JsEventCallback callback, Activity activity) {
    this.params = params;
    this.callback = callback;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
      // The callback fires only when mOnClick is non-empty per StringUtils.isEmpty. The Activity
      // is finished in every case, after the callback returns.
      if (!StringUtils.isEmpty(params.mOnClick)) {
          callback.onEvent(params.mOnClick, null);
      }
      activity.finish();
  }
}
