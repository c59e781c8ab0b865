/*
 * Turns a network response into an event on the config observable. A response carrying mConfig is
 * emitted and completes the stream. A null response, a missing config or a request failure becomes
 * onError, which in fetchConfig routes to ConfigErrorHandler.
 */
package app.clipboard;

import android.annotation.SuppressLint;

import network.ResponseCallback;
import sharedialog.ShowConfig;
import io.reactivex.ObservableEmitter;

public class StartUpCallback implements ResponseCallback {
    public final ShareConfigManager manager;
    public final ObservableEmitter subscriber;

    public StartUpCallback(ShareConfigManager manager, ObservableEmitter observableEmitter) {
        this.manager = manager;
        this.subscriber = observableEmitter;
    }

    @SuppressLint({"CheckResult"})

    @Override
    public void onSuccess(Object obj) {
        ShowConfig response = (ShowConfig) obj;
        if (response != null && response.mConfig != null) {
            subscriber.onNext(response.mConfig);
            subscriber.onComplete();
            return;
        }
        subscriber.onError(new Throwable("StartUpResponse response wrong"));
    }

    @Override
    public void onFailure(Throwable th) {
        subscriber.onError(th);
    }
}
