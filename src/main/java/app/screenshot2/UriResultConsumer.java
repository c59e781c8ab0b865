/*
 * Bridges an androidx Consumer of Uris into an Rx ObservableEmitter. Each Uri is emitted only
 * while the monitor has an active id, the call comes on the monitor's owner thread and the emitter
 * is not disposed.
 */
package app.screenshot2;

import android.net.Uri;

import com.kwai.feature.component.screenshot.ScreenshotMonitor;

public final class UriResultConsumer implements androidx.core.util.Consumer {
    public final ScreenshotMonitor.CallbackContext callbackContext;
    public final io.reactivex.ObservableEmitter resultSink;

    @Override
    public final void accept(Object obj) {
        ScreenshotMonitor.CallbackContext callback = this.callbackContext;
        io.reactivex.ObservableEmitter emitter = this.resultSink;
        Uri uri = (Uri) obj;
        // Uris that arrive on another thread, after disposal, or while activeId is -1 are dropped
        // rather than queued.
        if (callback.monitor.activeId != -1L && callback.monitor.ownerThread != null && Thread.currentThread() == callback.monitor.ownerThread && !emitter.isDisposed()) {
            emitter.onNext(uri);
        }
    }

    public UriResultConsumer(ScreenshotMonitor.CallbackContext callbackContext, io.reactivex.ObservableEmitter emitter) {
        this.callbackContext = callbackContext;
        this.resultSink = emitter;
    }
}
