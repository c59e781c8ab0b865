/*
 * RxJava error handler for a JS download. The Throwable's message, possibly null, becomes the
 * failure text given to CommonBridgeImpl.notifyDownloadFailed along with the stored callback and
 * params.
 */
package app.bridge.center;

import com.kwai.bridge.common.CommonBridgeImpl;
import com.kwai.feature.api.platform.bridge.beans.JsDownloadParams;

import app.bridge3.BridgeCallback;

import io.reactivex.functions.Consumer;

/**
 * 将异常信息作为下载失败结果回调
 */
public final class ErrorMessageConsumer implements Consumer {

    public final CommonBridgeImpl bridge;
    public final BridgeCallback callback;
    public final JsDownloadParams params;

    public ErrorMessageConsumer(CommonBridgeImpl bridge, BridgeCallback callback, JsDownloadParams params) {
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
