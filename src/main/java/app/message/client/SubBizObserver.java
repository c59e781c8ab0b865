/*
 * For each emitted sub-business name, logs it through the given trace and then calls
 * MessageSdkClient.syncGroupAndSessionInfo for that name. Errors are only logged; subscription and
 * completion do nothing.
 */
package app.message.client;

import io.reactivex.disposables.Disposable;
import logging.LogTrace;
import logging.Logger2;
import reactive.RxSubscriber;

public class SubBizObserver implements RxSubscriber {
    public final LogTrace trace;

    @Override
    public void onError(Throwable error) {
        Logger2.logError(this.trace.formatError(error));
    }

    public SubBizObserver(LogTrace logTrace) {
        this.trace = logTrace;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object obj) {
        String subBiz = (String) obj;
        Logger2.log(this.trace.format(" beforeSyncGroupAndSessionInfo: ") + " subBiz: " + subBiz);
        MessageSdkClient.syncGroupAndSessionInfo(subBiz);
    }
}
