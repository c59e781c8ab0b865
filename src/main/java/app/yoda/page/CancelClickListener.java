/*
 * Negative-button handler for the dialog built in YodaPageView.evaluateScript. On click it answers
 * the stored callback with a ButtonResult whose target is "cancel", the same value sent when no
 * live activity exists.
 */
package app.yoda.page;

import android.view.View;

import com.kuaishou.webkit.ValueCallback;

import popup.dialog.ButtonClickListener;
import popup.dialog.InputDialog;

public final class CancelClickListener implements ButtonClickListener {
    public final ValueCallback callback;
    public final YodaPageView owner;

    public CancelClickListener(YodaPageView YodaPageView, ValueCallback valueCallback) {
        this.owner = YodaPageView;
        this.callback = valueCallback;
    }

    @Override // popup.dialog.ButtonClickListener
    public final void onButtonClick(InputDialog inputDialog, View view) {
        this.callback.onReceiveValue(this.owner.buildResult("cancel"));
    }
}
