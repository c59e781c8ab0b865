/*
 * Turns the index of a selected dialog item into a button type and replies it through the popup
 * bridge with the stored callback.
 */
package app.bridge.center;

import android.view.View;

import app.bridge3.BridgeCallback;
import com.kwai.bridge.common.PopupDialogBridge;
import popup.dialog.InputDialog;
import popup.dialog.ItemSelectListener;

public final class BridgeClickDispatcher implements ItemSelectListener {
    public final PopupDialogBridge bridge;
    public final BridgeCallback callback;

    public BridgeClickDispatcher(PopupDialogBridge bridge, BridgeCallback callback) {
        this.bridge = bridge;
        this.callback = callback;
    }

    @Override
    public final void onItemSelected(InputDialog inputDialog, View view, int i) {
        PopupDialogBridge bridge = this.bridge;
        BridgeCallback callback = this.callback;
        // Index 0 replies type 1, index 1 replies type 2 and index 2 replies type 3. Any other
        // index sends no reply at all.
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    bridge.replyButtonType(3, callback);
                }
            } else {
                bridge.replyButtonType(2, callback);
            }
        } else {
            bridge.replyButtonType(1, callback);
        }
    }
}
