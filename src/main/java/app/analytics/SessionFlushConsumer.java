/*
 * Rx consumer that turns a non-empty trigger string, such as the "count" returned by
 * BatchTriggerTask, into a batch post on its logger. Null or empty values are ignored.
 */
package app.analytics;

import com.kwai.robust.PatchProxy;

import io.reactivex.functions.Consumer;

public final class SessionFlushConsumer<T> implements Consumer<T> {

    public final WebViewSessionLogger logger;


    public SessionFlushConsumer(WebViewSessionLogger logger) {
        this.logger = logger;
    }

    @Override
    public void accept(T t) {
        if(PatchProxy.applyVoidOneRefs(t, this, SessionFlushConsumer.class, "1")){
            return;
        }
        String trigger = (String) t;
        if (trigger != null && trigger.length() != 0) {
            WebViewSessionLogger.postBatchEvent$default(logger, trigger, null, false, 2, null);
        }
    }
}
