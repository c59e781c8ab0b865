/*
 * An RxJava error consumer for a permission request: whatever the throwable, it only tells the
 * router to send the bridge callback its empty result.
 */
package callbacks;

import com.kwai.llmerchant.home.init.LLHomeRouter;

import app.bridge3.BridgeCallback;

import io.reactivex.functions.Consumer;

/** A failed permission request is answered with the router's empty result. */
public final class PermissionErrorConsumer implements Consumer<Throwable> {
    public final LLHomeRouter router;
    public final BridgeCallback callback;

    public PermissionErrorConsumer(LLHomeRouter router, BridgeCallback callback) {
        this.router = router;
        this.callback = callback;
    }

    @Override
    public void accept(Throwable throwable) {
        // The throwable's type and message are not used.
        router.notifyEmptyResult(callback);
    }
}
