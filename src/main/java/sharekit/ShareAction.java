package sharekit;

import io.reactivex.Observable;

/** A share to run for a conf: subscribing to its observable runs it. */
public abstract class ShareAction {
    private final ShareConf shareConf;

    public ShareAction(ShareConf shareConf) {
        this.shareConf = shareConf;
    }

    public ShareConf getShareConf() {
        return shareConf;
    }

    public abstract Observable<ShareConf> createObservable();
}
