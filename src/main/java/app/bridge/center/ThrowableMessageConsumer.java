/*
 * RxJava error handler for a third-party download. The Throwable's message, which may be null, is
 * passed as the failure text to CommonBridgeImpl.notifyDownloadFailed with the stored callback and
 * params.
 */
package app.bridge.center;

import bridgebeans.DownloadThirdPartyParams;
import app.bridge3.BridgeCallback;

import com.kwai.bridge.common.CommonBridgeImpl;

import io.reactivex.functions.Consumer;

/**
 * 将异常信息作为下载失败结果回调
 */
public final class ThrowableMessageConsumer implements Consumer {

    public final CommonBridgeImpl bridge;
    public final BridgeCallback callback;
    public final DownloadThirdPartyParams params;

    public ThrowableMessageConsumer(CommonBridgeImpl bridge, BridgeCallback callback, DownloadThirdPartyParams params) {
        this.bridge = bridge;
        this.callback = callback;
        this.params = params;
    }

    @Override
    public final void accept(Object it) {
        // The cast assumes the stream delivers only Throwables.
        Throwable throwable = (Throwable) it;
        bridge.notifyDownloadFailed(callback, params, throwable.getMessage());
    }
}
