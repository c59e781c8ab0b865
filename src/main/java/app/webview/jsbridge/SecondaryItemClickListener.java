/*
 * Button listener that forwards each click, with its dialog and view, to the DialogHandler's
 * secondButtonListener, read from the handler at each click.
 */
package app.webview.jsbridge;

import android.view.View;

import com.velbeno.gifshow.webview.bridge.JsBridgeHost;
import popup.dialog.ButtonClickListener;
import popup.dialog.InputDialog;

public final class SecondaryItemClickListener implements ButtonClickListener {

    public final JsBridgeHost.DialogHandler owner;

    public SecondaryItemClickListener(JsBridgeHost.DialogHandler outer) {
        owner = outer;
    }


    @Override
    public final void onButtonClick(InputDialog dialog, View v) {
        owner.secondButtonListener.onButtonClick(dialog, v);
    }
}
