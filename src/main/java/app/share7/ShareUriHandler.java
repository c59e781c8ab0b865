/*
 * A share operation that opens the current share url inside the app. createObservable emits the
 * base class configuration once. As a side effect of that emission, it starts UriRouterActivity
 * from the configuration's current activity, with the url as intent data. The url comes from the
 * ShareUrlManager given by the factory and must be non-null by subscription time, or
 * Intrinsics.checkNotNull throws.
 */
package app.share7;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.UriRouterActivity;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import share.ShareConfiguration;
import share.ShareOperationBase;
import share.ShareUrlManager;

public final class ShareUriHandler extends ShareOperationBase {
    public final ShareUrlManager urlManager;
    public final ShareConfiguration conf;

    /**
     * Opens the share url through UriRouterActivity.
     */
    public final class OpenUriConsumer implements Consumer<ShareConfiguration> {
        @Override
        public void accept(ShareConfiguration configuration) {
            if (PatchProxy.applyVoidOneRefs(configuration, this, OpenUriConsumer.class, "1")) {
                return;
            }
            // An explicit component sends the intent straight to UriRouterActivity instead of
            // letting the system resolve a handler.
            ComponentName componentName = new ComponentName(configuration.getCurrentActivity(), UriRouterActivity.class);
            Intent intent = new Intent();
            String url = ShareUriHandler.this.urlManager.getShareUrl();
            // This throws when the manager has no url. Since it runs inside doOnNext, RxJava
            // delivers the failure to the subscriber as an error.
            Intrinsics.checkNotNull(url);
            intent.setData(Uri.parse(url));
            intent.setComponent(componentName);
            configuration.getCurrentActivity().startActivity(intent);
        }
    }

    public ShareUriHandler(ShareUrlManager urlMgr, ShareConfiguration conf, ShareConfiguration configuration) {
        super(configuration);
        this.urlManager = urlMgr;
        this.conf = conf;
    }

    @Override
    public Observable<ShareConfiguration> createObservable() {
        Object apply = PatchProxy.apply(null, this, ShareUriHandler.class, "1");
        if (apply != PatchProxyResult.class) {
            return (Observable) apply;
        }
        // Observable.just is cold, so nothing launches until subscription and each subscriber
        // triggers its own activity start.
        Observable<ShareConfiguration> observable = Observable.just(getConfiguration()).doOnNext(new OpenUriConsumer());
        Intrinsics.checkNotNullExpressionValue(observable, "Observable.just(configur\u2026y(httpIntent)\n          }");
        return observable;
    }
}
