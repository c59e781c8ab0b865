/*
 * Groups static completion, success and error notifications for an IRpcService.Callback, each
 * taking the callback as its first argument.
 */
package app.rpc;

import com.android.kwai.foundation.network.IRpcService;

public final class RpcCallbacks {

    public static void notifyCompleted(IRpcService.Callback callback, boolean currentThread) {
    }

    public static void notifySuccess(IRpcService.Callback callback, Object result) {
    }

    public static void notifyError(@androidx.annotation.NonNull IRpcService.Callback callback, Exception ex, Object result) {
    }
}
