/*
 * Bridge handler that alternates between starting and dropping a loading-page task. If no task is
 * live, a call starts a stream that reads progress through HideLoadingPageOnSubscribe and reports
 * it via LoadingSuccessConsumer or LoadingErrorConsumer. If a task is still live, the call just
 * forgets it.
 */
package yoda.bridge.ui;

import com.kwai.robust.PatchProxy;
import com.kwai.yoda.bridge.YodaBaseWebView;
import com.kwai.yoda.bridge.YodaException;

import io.reactivex.Observable;

import org.json.JSONException;

import yoda.bridge.handler.YodaBridgeHandler;

public class ToggleLoadingPageHandler extends YodaBridgeHandler {
    /**
     * Holds the subscription from the last start; ClearDisposableAction sets it back to null when
     * the stream completes.
     */
    public io.reactivex.disposables.Disposable loadingTask;

    @Override
    public void handle(YodaBaseWebView yodaBaseWebView, String nameSpace, String command, String param, String callback) throws YodaException, JSONException {
        if (PatchProxy.isSupport(ToggleLoadingPageHandler.class)
                && PatchProxy.applyVoid(new Object[]{yodaBaseWebView, nameSpace, command, param, callback}, this, ToggleLoadingPageHandler.class, "1")) {
            return;
        }
        io.reactivex.disposables.Disposable disposable = this.loadingTask;
        // On this branch the field is only cleared, and no response is sent for the call.
        if (disposable != null && !disposable.isDisposed()) {
            this.loadingTask = null;
        } else {
            // The source runs on the Android main thread and the three callbacks run on the io
            // scheduler.
            this.loadingTask = Observable.create(new HideLoadingPageOnSubscribe(yodaBaseWebView))
                    .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .observeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe(new LoadingSuccessConsumer(this, yodaBaseWebView, nameSpace, command, callback),
                            new LoadingErrorConsumer(this, yodaBaseWebView, nameSpace, command, callback),
                            new ClearDisposableAction(this));
        }
    }
}
