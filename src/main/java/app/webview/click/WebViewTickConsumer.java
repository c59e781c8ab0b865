/*
 * Ignores each emitted value and asks the owning action bar manager to refresh its left icon, so
 * every emission triggers one updateLeftIcon call.
 */
package app.webview.click;

import com.velbeno.gifshow.webview.view.WebViewActionBarManager;

import io.reactivex.functions.Consumer;

public final class WebViewTickConsumer implements Consumer {

  public final WebViewActionBarManager owner;

  public WebViewTickConsumer(WebViewActionBarManager owner) {
    this.owner = owner;
  }

  @Override
  public final void accept(Object value) {
      owner.updateLeftIcon();
  }
}
