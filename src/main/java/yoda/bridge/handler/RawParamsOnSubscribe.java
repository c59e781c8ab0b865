/*
 * On each subscription, passes the raw param string to the consumer, then emits it once and
 * completes; handler is only stored.
 */
package yoda.bridge.handler;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

/**
 * Hands the page's unparsed params to a consumer, then completes.
 */
public final class RawParamsOnSubscribe implements ObservableOnSubscribe<String> {
    public final YodaBridgeHandler handler;
    public final String param;
    public final Consumer<String> consumer;

    public RawParamsOnSubscribe(YodaBridgeHandler handler, String param, Consumer<String> consumer) {
        this.handler = handler;
        this.param = param;
        this.consumer = consumer;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        // If the consumer throws, the emit and completion are skipped and RxJava delivers the
        // exception as the observable's error.
        consumer.accept(param);
        emitter.onNext(param);
        emitter.onComplete();
    }
}
