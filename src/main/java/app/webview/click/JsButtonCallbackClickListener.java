/*
 * Forwards a click to the web page's event callback with the button's mOnClick value and a null
 * second argument. Unlike JsButtonFinishClickListener, it does not check whether mOnClick is
 * empty.
 */
package app.webview.click;

import android.view.View;

import com.velbeno.gifshow.webview.jsmodel.ui.JsPageButtonParams;
import com.velbeno.gifshow.webview.view.WebViewActionBarManager.JsEventCallback;

public final class JsButtonCallbackClickListener implements View.OnClickListener {
  public final JsEventCallback callback;
  public final JsPageButtonParams params;

  public JsButtonCallbackClickListener(JsEventCallback callback, JsPageButtonParams params) {
    this.callback = callback;
    this.params = params;
  }

  @Override
  public final void onClick(View view) {
      callback.onEvent(params.mOnClick, null);
  }
}
