/*
 * Asks the system media scanner to index one file and tells a callback when it is done. The
 * constructor only creates the connection, and connectScanner must be called to start. Once
 * connected, onMediaScannerConnected requests the scan. onScanCompleted then disconnects and fires
 * the callback.
 */
package app.album.config;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.text.TextUtils;

/**
 * 媒体扫描器
 * 用于扫描媒体文件
 */
public class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
    public String filePath;
    public ScanCallback callback;
    public MediaScannerConnection scanner;

    public MediaScanner(Context context, String filePath, ScanCallback callback) {
        this.filePath = filePath;
        // The connection is given the application context rather than the caller's context.
        this.scanner = new MediaScannerConnection(context.getApplicationContext(), this);
        this.callback = callback;
    }

    public void connectScanner() {
        this.scanner.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        // With a null or empty path no scan is requested, so onScanCompleted never runs: the
        // connection stays open and the callback is not called.
        if (!TextUtils.isEmpty(this.filePath)) {
            // A null MIME type lets the scanner infer the type from the file extension.
            this.scanner.scanFile(this.filePath, null);
        }
    }

    @Override
    public void onScanCompleted(String str, Uri uri) {
        this.scanner.disconnect();
        ScanCallback scanCallback = this.callback;
        if (scanCallback != null) {
            scanCallback.onScanFinished();
        }
    }

    public interface ScanCallback {
        void onScanFinished();
    }
}
