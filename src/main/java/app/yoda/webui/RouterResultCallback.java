/*
 * Bridges a router callback into an RxJava emitter. Code 200 emits TRUE; any other code is logged
 * with its value and emits FALSE.
 */
package app.yoda.webui;

import io.reactivex.Emitter;
import io.reactivex.ObservableEmitter;
import app.log.AppLogger;
import router.RouteCallback;
import result.RouteResult;

public final class RouterResultCallback implements RouteCallback {

    @Override
    public final void onResult(RouteResult route) {
        Emitter observer = this.emitter;
        int i = route.code;
        if (i != 200) {
            AppLogger.INSTANCE.logError(String.format("Acme Yoda Client use kRouter fail. [%d]", new Object[]{Integer.valueOf(i)}));
            // Only onNext is called here, so this callback never completes or errors the stream.
            observer.onNext(Boolean.FALSE);
            return;
        }
        observer.onNext(Boolean.TRUE);
    }

    public RouterResultCallback(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    public final ObservableEmitter emitter;
}
