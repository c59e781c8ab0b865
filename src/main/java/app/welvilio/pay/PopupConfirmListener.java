/*
 * Turns a positive-button click on an InputDialog into a call of the Kotlin callback with true;
 * the dialog and view are only forwarded to PatchProxy.
 */
package app.welvilio.pay;

import android.view.View;

import com.kwai.robust.PatchProxy;

import popup.dialog.ButtonClickListener;
import popup.dialog.InputDialog;

public final class PopupConfirmListener implements ButtonClickListener {
    public PopupConfirmListener(kotlin.jvm.functions.Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onButtonClick(InputDialog dialog, View view) {
        if (!PatchProxy.applyVoidTwoRefs(dialog, view, this, PopupConfirmListener.class, "1"))
            callback.invoke(Boolean.TRUE);
    }

    public final kotlin.jvm.functions.Function1 callback;
}
