/*
 * Passes the fragment's createResult("confirm") to the stored ValueCallback when the dialog's
 * confirm button is clicked.
 */
package app.yoda.webui;

import android.view.View;

import com.kuaishou.webkit.ValueCallback;
import com.velbeno.gifshow.webview.yoda.YodaWebFragment;
import popup.dialog.ButtonClickListener;
import popup.dialog.InputDialog;

public final class ConfirmClickListener implements ButtonClickListener {

    @Override
    public final void onButtonClick(InputDialog inputDialog, View view) {
        // Only this "confirm" tag tells the callback apart from the cancel and mask paths, which
        // share the same callback shape.
        this.callback.onReceiveValue(this.host.createResult("confirm"));
    }

    public ConfirmClickListener(YodaWebFragment yodaWebFragment, ValueCallback valueCallback) {
        this.host = yodaWebFragment;
        this.callback = valueCallback;
    }

    public final ValueCallback callback;
    public final YodaWebFragment host;
}
