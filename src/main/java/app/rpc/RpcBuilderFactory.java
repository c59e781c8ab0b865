/*
 * Returns a new IRpcService.Builder on each call.
 */
package app.rpc;

import com.android.kwai.foundation.network.IRpcService;

public final class RpcBuilderFactory {

    public static IRpcService.Builder newBuilder() {
        return new IRpcService.Builder();
    }
}
