/*
 * Passes an activity result back to the page. The result must carry request code 16 and a non-null
 * Intent. If its "exit_data" string extra is non-empty, that extra is sent to the stored callback
 * id through the BridgeResponder. The result code is never checked, and any other case sends
 * nothing.
 */
package app.webview.jsbridge;

import android.content.Intent;

import activityresult.ActivityResultListener;
import intents.IntentUtils;
import textutil.StringUtils2;

public final class ActivityResultHandler implements ActivityResultListener {

    public final BridgeResponder handler;
    public final String callbackId;

    public ActivityResultHandler(BridgeResponder handler, String callbackId) {
        this.handler = handler;
        this.callbackId = callbackId;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == 16 && intent != null) {
            String codeResult = IntentUtils.safeGetStringExtra(intent, "exit_data");
            if (!StringUtils2.isEmpty(codeResult)) {
                handler.sendCallback(callbackId, codeResult);
            }
        }
    }
}
