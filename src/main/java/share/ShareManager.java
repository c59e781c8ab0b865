package share;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import java.io.IOException;

import model.SharePanelResponse.OperationItem;
import sharemodel.ShareInfo;

/**
 * Runs the shares of one configuration: holds each channel's share services, keeps the share
 * streams running until they end and tells its host when a share is over.
 */
public class ShareManager {
    public final ShareConfiguration configuration;
    public final ShareFactories factories;
    public final ShareState state = new ShareState();
    public final Callback callback;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public ShareManager(ShareConfiguration configuration, ShareFactories factories, Callback callback) {
        this.configuration = configuration;
        this.factories = factories;
        this.callback = callback;
    }

    /** Told when a share of this manager is over. */
    public interface Callback {
        void onFinish();
    }

    /** The share in progress. */
    public static final class ShareState {
        public Disposable currentTask;
    }

    /** What a share stream of this manager reports back to (the manager itself). */
    public static final class ShareHost {
        public final ShareManager this$0;

        public ShareHost(ShareManager manager) {
            this.this$0 = manager;
        }
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    /** Stops tracking a share stream that has ended. */
    public void removeDisposable(Disposable disposable) {
        disposables.delete(disposable);
    }

    /**
     * Shares the configuration's server share data on the channel of the panel item (its action
     * url): the channel's share service, else its fallback, runs; when it ends (done or failed) the
     * listener hears it and, if finishAfter, the host too. Without a service nothing is shared.
     */
    public void shareByChannel(ShareConfiguration configuration, OperationItem item, boolean finishAfter, Callback listener) {
        String channel = item.mActionUrl;
        ShareInfo info = configuration.getShareParams();
        ShareInfo.ShareAnyData data = info != null ? info.mShareAnyData : null;
        ShareOperationBase operation = null;
        RawShareServiceFactory<ShareConfiguration> primary = factories.getPrimary(channel);
        if (primary != null) {
            operation = ShareServiceFactories.create(primary, data, configuration, configuration.getCallback());
        }
        RawShareServiceFactory<ShareConfiguration> fallback = factories.getFallback(channel);
        if (operation == null && fallback != null) {
            operation = ShareServiceFactories.create(fallback, data, configuration, configuration.getCallback());
        }
        if (operation == null) {
            return;
        }
        Observable<ShareConfiguration> share;
        try {
            share = operation.createObservable();
        } catch (IOException e) {
            share = Observable.error(e);
        }
        Disposable[] task = new Disposable[1];
        Action end = () -> {
            if (task[0] != null) {
                removeDisposable(task[0]);
            }
            if (listener != null) {
                listener.onFinish();
            }
            if (finishAfter && callback != null) {
                callback.onFinish();
            }
        };
        Disposable running = share.subscribe(done -> { }, error -> end.run(), end);
        state.currentTask = running;
        if (!running.isDisposed()) {
            task[0] = running;
            addDisposable(running);
        }
    }

    /** The title of a picture share carrying a token: the share text followed by its link. */
    public String buildPictureTokenTitle(ShareUrlManager urlManager) {
        String text = configuration.getShareContent() != null ? configuration.getShareContent() : "";
        String url = urlManager != null ? urlManager.getShareUrl() : null;
        return url == null || url.isEmpty() ? text : (text.isEmpty() ? url : text + " " + url);
    }

    /** The title of a picture share carrying a QR code of the link: the share text alone. */
    public String buildQrCodeTitle(ShareUrlManager urlManager) {
        return configuration.getShareContent() != null ? configuration.getShareContent() : "";
    }
}
