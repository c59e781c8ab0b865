/*
 * Wraps a RequestSource so that requests go through only while a RetryWindow of three
 * close-together attempts per minute allows them; otherwise it hands back an error Observable.
 */
package player.multisource;

import io.reactivex.Observable;

import com.kwai.framework.player.multisource.PlaySourceSwitcher;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.concurrent.TimeUnit;

public class RetryLimiter<T> {
    public RetryWindow window;
    public RequestSource<T> source;
    public static final long ONE_MINUTE_MS = TimeUnit.MINUTES.toMillis(1);

    public RetryLimiter(RequestSource<T> source) {
        this.source = source;
        this.window = new RetryWindow(3, ONE_MINUTE_MS);
    }

    public Observable<T> tryRequest() {
        Object result = PatchProxy.apply(null, this, RetryLimiter.class, "1");
        if (result != PatchProxyResult.class) {
            return (Observable<T>) result;
        }
        if (window.tryAcquire()) {
            return source.request();
        } else {
            // The refusal comes back as an Observable error with code 2 rather than being thrown,
            // so it reaches the subscriber the same way a failed request would.
            return Observable.error(new PlaySourceSwitcher.PlaySourceSwitchException(2, "auto retry time up"));
        }
    }
}
