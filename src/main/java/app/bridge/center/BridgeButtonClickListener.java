/*
 * Handles a button tap on an input dialog by asking the stored popup bridge to reply with button
 * type 1 for the stored callback; both the bridge and the callback are fixed at construction.
 */
package app.bridge.center;

import android.view.View;

import app.bridge3.BridgeCallback;

import com.kwai.bridge.common.PopupDialogBridge;

import popup.dialog.ButtonClickListener;
import popup.dialog.InputDialog;

public final class BridgeButtonClickListener implements ButtonClickListener {
    public final PopupDialogBridge responder;
    public final BridgeCallback request;

    public BridgeButtonClickListener(PopupDialogBridge responder, BridgeCallback request) {
        this.responder = responder;
        this.request = request;
    }

    @Override
    public final void onButtonClick(InputDialog dialog, View button) {
        responder.replyButtonType(1, request);

    }
};
