package app.share.fallback;

import com.kwai.sharelib.exception.ForwardNotSupportedException;

import io.reactivex.Observable;
import share.ShareConfiguration;
import share.ShareOperationBase;

/** The share of a mode or object type the channel cannot send: it fails as not supported. */
public final class DefaultShare extends ShareOperationBase {
    public DefaultShare(ShareConfiguration configuration) {
        super(configuration);
    }

    @Override
    public Observable<ShareConfiguration> createObservable() {
        return Observable.error(new ForwardNotSupportedException("not support share type", null, 2, null));
    }
}
