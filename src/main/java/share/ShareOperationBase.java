package share;

import io.reactivex.Observable;

import java.io.IOException;

/** One share on one channel: its stream shares the configuration's content when subscribed. */
public abstract class ShareOperationBase {

    public final ShareConfiguration configuration;

    public ShareOperationBase(ShareConfiguration configuration) {
        this.configuration = configuration;
    }

    public ShareConfiguration getConfiguration() {
        return configuration;
    }

    public abstract Observable<ShareConfiguration> createObservable() throws IOException;
}
