/*
 * Turns a popup cancel event into a call of a Kotlin one-argument callback with false, so one
 * callback can be shared with a confirm listener that passes true.
 */
package app.welvilio.pay;

import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupInterface;
import com.kwai.robust.PatchProxy;

public final class PopupCancelListener implements PopupInterface.OnCancelListener {
    public PopupCancelListener(kotlin.jvm.functions.Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onCancel(Popup popup, int i) {
        // When PatchProxy reports the call handled, the callback is skipped.
        if (PatchProxy.isSupport(PopupCancelListener.class) && PatchProxy.applyVoidTwoRefs(popup, Integer.valueOf(i), this, PopupCancelListener.class, "1")) {
            return;
        }

        callback.invoke(Boolean.FALSE);
    }

    public final kotlin.jvm.functions.Function1 callback;
}
