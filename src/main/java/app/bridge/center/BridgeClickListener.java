/*
 * Dialog button listener that always replies button type 3 through the bridge. This is the same
 * type the item dispatcher sends for item index 2.
 */
package app.bridge.center;

import android.view.View;

import app.bridge3.BridgeCallback;
import com.kwai.bridge.common.PopupDialogBridge;
import popup.dialog.ButtonClickListener;
import popup.dialog.InputDialog;

public final class BridgeClickListener implements ButtonClickListener {
    public final PopupDialogBridge bridge;
    public final BridgeCallback callback;

    public BridgeClickListener(PopupDialogBridge bridge, BridgeCallback callback) {
        this.bridge = bridge;
        this.callback = callback;
    }

    @Override
    public final void onButtonClick(InputDialog inputDialog, View view) {
        this.bridge.replyButtonType(3, this.callback);
    }
}
