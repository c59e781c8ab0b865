/*
 * Implements BundleDownloader by turning a DownloadConfig into a DownloadManager request and
 * wrapping the caller's callback in a DownloadCallbackAdapter, which the manager then notifies of
 * download events. The download method returns the int from DownloadManager.start, while pause and
 * resume pass their task id straight to the manager. Each method first offers its arguments to the
 * patch proxy and returns the patched result instead when one is supplied.
 */
package download2;

import android.annotation.SuppressLint;

import bundledownload.BundleDownloader;
import bundledownload.DownloadCallback;
import bundledownload.DownloadConfig;

import bundlelog.BundleLog;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.download.DownloadManager;
import com.velbeno.download.DownloadTask;

public class DownloadBridge implements BundleDownloader {

    @Override
    @SuppressLint("RestrictedApi")
    public int download(DownloadConfig config, DownloadCallback callback) {
        Object result = PatchProxy.applyTwoRefs(config, callback, this, DownloadBridge.class, "1");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        // A null config or callback is logged and reported as -1 without starting any download.
        if (config == null || callback == null) {
            BundleLog.log("Bundle下载参数为空或者回调为空");
            return -1;
        }
        // The adapter keeps both config and callback, so the request below reads its fields
        // through it.
        DownloadCallbackAdapter proxyCallback = new DownloadCallbackAdapter(config, callback);
        // 热修复入口：可替换整个下载请求的发起
        Object adapterResult = PatchProxy.apply(null, proxyCallback, DownloadCallbackAdapter.class, "1");
        if (adapterResult != PatchProxyResult.class) {
            return ((Number) adapterResult).intValue();
        }
        DownloadTask.DownloadRequest request = new DownloadTask.DownloadRequest(proxyCallback.config.url)
                .setDestinationDir(proxyCallback.config.destinationDir)
                .setBizInfo(":ks-kernels:framework-krn:init", "dynamic_bridge", null)
                .setAllowedNetworkTypes(3)
                .setDestinationFileName(proxyCallback.config.fileName)
                .setRetryTimes(proxyCallback.config.retryTimes)
                .setNeedCDNReport(true);
        request.setDownloadTaskType(DownloadTask.DownloadTaskType.IMMEDIATE);
        // The immediate flag picks the pair: true gives QoS class 0 with priority 1000, false
        // gives class 8 with priority 3000.
        if (proxyCallback.config.immediate) {
            request.setTaskQosClass(0);
            request.setPriority(1000);
        } else {
            request.setTaskQosClass(8);
            request.setPriority(3000);
        }
        return DownloadManager.getInstance().start(request, proxyCallback);
    }

    @Override
    public void pause(int taskId) {
        // Short-circuit: applyVoidOneRefs runs only when isSupport returns true.
        if (PatchProxy.isSupport(DownloadBridge.class) && PatchProxy.applyVoidOneRefs(taskId, this, DownloadBridge.class, "2")) {
            return;
        }
        DownloadManager.getInstance().pause(taskId);
    }

    @Override
    public void resume(int taskId) {
        if (PatchProxy.isSupport(DownloadBridge.class) && PatchProxy.applyVoidOneRefs(taskId, this, DownloadBridge.class, "3")) {
            return;
        }
        DownloadManager.getInstance().resume(taskId);
    }

}
