/*
 * Reports a popup cancel as the "mask" result through the stored ValueCallback, using the
 * fragment's createResult. The popup and the cancel type argument are not inspected.
 */
package app.yoda.webui;

import com.kuaishou.webkit.ValueCallback;
import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupInterface;
import com.velbeno.gifshow.webview.yoda.YodaWebFragment;

public final class PopupMaskListener implements PopupInterface.OnCancelListener {

    @Override
    public final void onCancel(Popup popup, int i) {
        this.callback.onReceiveValue(this.host.createResult("mask"));
    }

    public PopupMaskListener(YodaWebFragment yodaWebFragment, ValueCallback valueCallback) {
        this.host = yodaWebFragment;
        this.callback = valueCallback;
    }

    public final ValueCallback callback;
    public final YodaWebFragment host;
}
