/*
 * Dismiss-type listener set on the evaluateScript dialog builder. Each dismissal it receives
 * answers the stored callback with a "mask" result, whatever popup or dismiss type it is given.
 */
package app.yoda.page;

import com.kuaishou.webkit.ValueCallback;
import com.kwai.library.widget.popup.common.PopupInterface;
import com.kwai.library.widget.popup.common.BasePopup;

public final class MaskDismissListener implements PopupInterface.DismissTypeListener {
    public final ValueCallback callback;
    public final YodaPageView owner;

    public MaskDismissListener(YodaPageView YodaPageView, ValueCallback valueCallback) {
        this.owner = YodaPageView;
        this.callback = valueCallback;
    }

    @Override // com.kwai.library.widget.popup.common.PopupInterface.DismissTypeListener
    public final void onDismiss(BasePopup popup, int i) {
        this.callback.onReceiveValue(this.owner.buildResult("mask"));
    }
}
