/*
 * Receives the timeout error from the timer started by PoiQueryTask and fails the request with
 * TIMEOUT_ERROR if it is still running.
 */
package poi;

import reactive.RxSubscriber;

import io.reactivex.disposables.Disposable;

import com.kwai.poi.api.constants.PoiErrorInfo;
import com.kwai.robust.PatchProxy;

import poiutil.PoiLogger;

public class PoiTimeoutObserver implements RxSubscriber {
    public final PoiQueryTask request;

    public PoiTimeoutObserver(PoiQueryTask poiRequest) {
        request = poiRequest;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(Object value) {

    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Storing the subscription lets the task dispose this timer when it fails, is cancelled or
        // arms a new timer.
        request.disposable = disposable;
    }

    @Override
    public void onError(Throwable throwable) {
        if (PatchProxy.applyVoidOneRefs(throwable, this, PoiTimeoutObserver.class, "1")) {
            return;
        }
        if (!request.running) {
            return;
        }
        request.notifyError(PoiErrorInfo.TIMEOUT_ERROR.getErrCode(), PoiErrorInfo.TIMEOUT_ERROR.getErrMsg());
        PoiLogger.log("poi request timeout");
    }
}
