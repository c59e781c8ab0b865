/*
 * Parses a page's download call, picks a folder and a file name, and starts the download,
 * answering the page's callback when it ends. The constructor builds the single responder, and the
 * download listener answers through outer.responder, which is that same handler. Bad input is
 * answered in two ways: params that do not parse are thrown, while an empty url is reported
 * through the callback.
 */
package com.velbeno.gifshow.webview.bridge;

import android.os.Handler;
import android.os.Looper;

import com.kwai.feature.api.platform.bridge.beans.JsDownloadParams;
import com.kwai.yoda.bridge.YodaBaseWebView;
import com.kwai.yoda.bridge.YodaException;
import com.velbeno.download.DownloadListener;
import com.velbeno.download.DownloadManager;
import com.velbeno.download.DownloadTask;

import java.io.File;

import app.webview.jsbridge.BridgeResponder;
import app.webview.jsbridge.DownloadDispatcher2;
import app.webview.jsbridge.ErrorCallbackRunnable;
import bridgedata.CallbackData;
import json.JsonUtils;

/**
 * The legacy script bridge's download of one page: its responder answers the page's callback
 * function. The page's {"url", "fileName", "callback"} is saved through the app's downloader into
 * the app's download folder; the callback gets {"result":1} when saved, or the error code and
 * message (ErrorCallbackRunnable) when it cannot be.
 */
public class JsFunctionBridge {
    public final FunctionHandler responder;

    public JsFunctionBridge(YodaBaseWebView webView) {
        this.responder = new FunctionHandler(this, webView);
    }

    public static class FunctionHandler extends BridgeResponder {
        public final JsFunctionBridge outer;
        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        public FunctionHandler(JsFunctionBridge outer, YodaBaseWebView webView) {
            super(webView);
            this.outer = outer;
        }

        @Override
        public void handle(YodaBaseWebView view, String nameSpace, String command, String param, String callbackId)
                throws YodaException {
            // The same param is parsed twice, once for the callback name and once for the download
            // fields; if either parse fails, the call is rejected with INVALID_PARAMS.
            CallbackData callbackData = JsonUtils.fromJson(param, CallbackData.class);
            JsDownloadParams params = JsonUtils.fromJson(param, JsDownloadParams.class);
            if (callbackData == null || params == null) {
                throw new YodaException(INVALID_PARAMS, "The Input is invalid: root params should be object.");
            }
            if (params.mUrl == null || params.mUrl.isEmpty()) {
                // An empty url is not thrown but answered through the callback, posted to the main
                // looper, so the page still hears back.
                mainHandler.post(new ErrorCallbackRunnable(this, callbackData, INVALID_PARAMS, "url is empty"));
                return;
            }
            DownloadTask.DownloadRequest request = new DownloadTask.DownloadRequest(params.mUrl);
            // getExternalFilesDir returns null when external storage is unavailable; the download
            // subfolder of the internal files folder is used then.
            File dir = webView.getContext().getExternalFilesDir("download");
            request.destinationDir = (dir != null ? dir : new File(webView.getContext().getFilesDir(), "download")).getAbsolutePath();
            String name = android.net.Uri.parse(params.mUrl).getLastPathSegment();
            // Name order: the given fileName, else the url's last path segment, else the url's
            // hash code; for example, a url ending in /files/report.pdf with no fileName saves as
            // report.pdf.
            String fileName = params.mFileName != null && !params.mFileName.isEmpty() ? params.mFileName
                    : name != null && !name.isEmpty() ? name : String.valueOf(params.mUrl.hashCode());
            // Only the last path part is kept, so a name like a/b/x.apk is saved as x.apk directly
            // in the download folder; an empty result, . or .. falls back to the hash code.
            fileName = new File(fileName).getName();
            request.destinationFileName = fileName.isEmpty() || fileName.equals(".") || fileName.equals("..")
                    ? String.valueOf(params.mUrl.hashCode()) : fileName;
            DownloadManager.getInstance().start(request, new DownloadListener() {
                @Override
                public void completed(DownloadTask task) {
                    // Success answers with result 1 and an empty message, without posting to the
                    // main handler as the error paths do.
                    outer.responder.sendCallback(callbackData.mCallback, new DownloadDispatcher2(1, ""));
                }

                @Override
                public void error(DownloadTask task, Throwable throwable) {
                    // The error is answered with code -1; a throwable with no message is sent as
                    // the text "null" by String.valueOf.
                    mainHandler.post(new ErrorCallbackRunnable(FunctionHandler.this, callbackData, -1, String.valueOf(throwable.getMessage())));
                }
            });
        }
    }
}
