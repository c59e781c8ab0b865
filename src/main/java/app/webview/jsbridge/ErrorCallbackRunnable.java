/*
 * Runnable that sends a DownloadDispatcher2 to the page through owner.outer.responder. The error
 * code and message are fixed at construction. The callback id is read from the CallbackData's
 * mCallback only when run() executes, so a change to that field before then changes where the
 * reply goes.
 */
package app.webview.jsbridge;

import bridgedata.CallbackData;
import com.velbeno.gifshow.webview.bridge.JsFunctionBridge;

public final class ErrorCallbackRunnable implements Runnable {

    public final JsFunctionBridge.FunctionHandler owner;
    public final CallbackData callback;
    public final int errorCode;
    public final String errorMessage;

    public ErrorCallbackRunnable(JsFunctionBridge.FunctionHandler outer, CallbackData callbackData, int errorCode, String errorMessage) {
        super();
        this.owner = outer;
        this.callback = callbackData;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public final void run() {
        JsFunctionBridge.FunctionHandler outer = owner;
        CallbackData callbackData = callback;
        outer.outer.responder.sendCallback(callbackData.mCallback, new DownloadDispatcher2(errorCode, errorMessage));
    }
}
