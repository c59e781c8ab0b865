/*
 * Matches SDK responses to waiting callbacks by transaction string. register stores a callback
 * under a transaction. onResponse removes that entry, builds a WxResponse from the BaseResp and
 * delivers it. cancel drops an entry without calling it. The map is concurrent, so registering,
 * responding and cancelling may happen on different threads.
 */
package app.wxshare;

import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class WxShareManager {
    public static String appId = "YOUR_WECHAT_APP_ID";

    public static final Map<String, PendingCallback> pendingCallbacks = new ConcurrentHashMap<>();

    public static class PendingCallback {
        public int requestCode;
        public String id;
        public WxResultCallback callback;

        public PendingCallback(int requestCode, String id, WxResultCallback callback) {
            this.requestCode = requestCode;
            this.id = id;
            this.callback = callback;
        }
    }

    public static void register(String transaction, int requestCode, String id, WxResultCallback callback) {
        // Registering the same transaction again replaces the earlier callback, which then never
        // fires.
        pendingCallbacks.put(transaction, new PendingCallback(requestCode, id, callback));
    }

    public static void onResponse(BaseResp resp) {
        String transaction = resp.transaction;
        if (transaction == null) return;

        // Removing rather than reading makes delivery one-time: a repeated response, or one
        // arriving after cancel, finds nothing and is dropped.
        PendingCallback pending = pendingCallbacks.remove(transaction);
        if (pending == null) return;

        int requestCode = pending.requestCode;
        String id = pending.id;
        WxResultCallback callback = pending.callback;
        pending.callback = null;

        WxResponse wxResponse = new WxResponse();
        wxResponse.success = resp.errCode == BaseResp.ErrCode.ERR_OK;
        // Any other error code leaves both flags false, while the raw code and message still pass
        // through unchanged.
        wxResponse.cancelled = resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL;
        wxResponse.errCode = resp.errCode;
        wxResponse.errMsg = resp.errStr;
        wxResponse.origin = resp;

        callback.onResult(requestCode, id, wxResponse);
    }

    public static void cancel(String transaction) {
        pendingCallbacks.remove(transaction);
    }
}
